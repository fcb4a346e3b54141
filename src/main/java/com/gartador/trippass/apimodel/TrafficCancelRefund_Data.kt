/*
 * Carries just a return code and a message, both non-null strings.
 */
package com.gartador.trippass.apimodel

data class TrafficCancelRefund_Data (
    var retCode : String,
    var retMsg : String
)
