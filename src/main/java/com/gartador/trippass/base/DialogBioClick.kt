/*
 * Two-button callback with separate cancel and confirm handlers and no arguments.
 */
package com.gartador.trippass.base

interface DialogBioClick {
    fun onClickCancel()
    fun onClickConfirm()
}
