/*
 * Holds five mutable String properties; every one must be supplied at construction.
 */
package com.gartador.trippass.apimodel

data class Refund_Limit_Query_Data(
        var retCode: String,
        var retMsg: String,
        var purchsSn: String,
        var stdLmt: String,
        var befLmt: String
)
