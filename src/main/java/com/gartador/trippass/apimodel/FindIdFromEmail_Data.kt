/*
 * Holds a return code and message as two mutable, non-null strings.
 */
package com.gartador.trippass.apimodel

data class FindIdFromEmail_Data(
    var retCode : String,
    var retMsg : String
)
