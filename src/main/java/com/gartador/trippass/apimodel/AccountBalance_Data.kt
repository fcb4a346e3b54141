/*
 * Response with a result code and message plus account and held balances, all kept as strings.
 */
package com.gartador.trippass.apimodel

data class AccountBalance_Data(
    var retCode: String,
    var retMsg: String,
    var accountBalance : String,
    var holdBalance : String
)
