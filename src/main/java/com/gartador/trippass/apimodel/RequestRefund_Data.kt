/*
 * Pairs retCode with retMsg as non-null mutable strings, so copy() can replace either one.
 */
package com.gartador.trippass.apimodel

data class RequestRefund_Data(
    var retCode: String,
    var retMsg: String
)
