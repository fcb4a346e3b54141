/*
 * Holds a return code and message with balance and fee strings.
 */
package com.gartador.trippass.apimodel

data class AtmBalanceAndFee_Data(
    var retCode: String,
    var retMsg: String,
    var accountBalance:String,
    var drawFee: String
)
