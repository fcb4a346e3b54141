/*
 * Carries return code, message, wallet and bank auto-charge prices and hold, as strings.
 */
package com.gartador.trippass.apimodel

data class AutoCharge_Data (
    var retCode: String,
    var retMsg: String,
    var walletAutoChargePrice : String,
    var bankAutoChargePrice : String,
    var autoChargeHold : String) {
}
