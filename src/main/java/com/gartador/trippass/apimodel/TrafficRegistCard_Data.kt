/*
 * Holds a result code and message alongside an IDX string, all mutable.
 */
package com.gartador.trippass.apimodel

data class TrafficRegistCard_Data(
    var retCode: String,
    var retMsg: String,
    var IDX : String
)
