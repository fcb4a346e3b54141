/*
 * Carries only a result code and message, with no other field.
 */
package com.gartador.trippass.apimodel

data class TrafficRegistedIcCard_Data(
    var retCode: String,
    var retMsg: String
)
