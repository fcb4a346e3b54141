/*
 * Bundles a result code and message with a USarmed string value.
 */
package com.gartador.trippass.apimodel

data class USArmed_Data(
    var retCode: String,
    var retMsg: String,
    var USarmed: String
)
