/*
 * Callback splitting a click into a point action and a confirm action.
 */
package com.gartador.trippass.base

interface DialogCompleteMobileTrafficRefundClick {
    fun onClickPoint()
    fun onClickConfirm()
}
