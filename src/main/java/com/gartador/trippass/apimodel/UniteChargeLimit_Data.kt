/*
 * Keeps chargeLimitValue as a String next to the code and message.
 */
package com.gartador.trippass.apimodel

data class UniteChargeLimit_Data(
    var retCode: String,
    var retMsg: String,
    var chargeLimitValue: String)
