/*
 * Response that carries only a result code and message, with no payload fields.
 */
package com.gartador.trippass.apimodel

data class AtmAuthComplete_Data(
    var retCode: String,
    var retMsg: String
)
