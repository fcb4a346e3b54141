/*
 * Callback with separate no-argument handlers for charge and for confirm.
 */
package com.gartador.trippass.base

interface DialogShortChargeTrafficBalanceClick {
    fun onClickCharge()
    fun onClickConfirm()
}
