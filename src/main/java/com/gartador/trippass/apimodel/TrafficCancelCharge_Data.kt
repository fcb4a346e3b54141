/*
 * Holds only a return code and a message as non-null strings.
 */
package com.gartador.trippass.apimodel

data class TrafficCancelCharge_Data (
    var retCode : String,
    var retMsg : String
)
