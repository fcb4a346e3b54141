/*
 * Two-option callback with one handler for use place and one for online payment.
 */
package com.gartador.trippass.base

interface DialogQrMenuClick {
    fun onClickUsePlace()
    fun onClickOnlinePayment()
}
