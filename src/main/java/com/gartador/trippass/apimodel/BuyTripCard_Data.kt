/*
 * Holds a return code, message and user balance as mutable strings.
 */
package com.gartador.trippass.apimodel

data class BuyTripCard_Data(
    var retCode: String,
    var retMsg: String,
    var user_balance:String)
