/*
 * Has the same properties as Refund_Limit_Query_Data, plus taxRefundValue, and every value is held
 * as a String.
 */
package com.gartador.trippass.apimodel

data class Refund_Price_Query_Data(
    var retCode: String,
    var retMsg: String,
    var purchsSn: String,
    var stdLmt: String,
    var befLmt: String,
    var taxRefundValue: String
)
