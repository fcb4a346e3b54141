/*
 * Holds a return code, message, user balance and charge amount, all as Strings.
 */
package com.gartador.trippass.apimodel

data class ChargeVoucherToTripPayl_Data(
     var retCode : String
    ,var retMsg : String
    ,var user_balance : String
    ,var charge_amount : String
)
