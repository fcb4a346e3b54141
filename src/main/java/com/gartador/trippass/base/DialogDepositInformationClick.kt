/*
 * Callback with separate handlers for a photo action and for confirming.
 */
package com.gartador.trippass.base

interface DialogDepositInformationClick {
    fun onClickPhoto()
    fun onClickConfirm()
}
