/*
 * Carries a retCode and retMsg pair, with equality by value as a data class.
 */
package com.gartador.trippass.apimodel

data class FindPasswordAndResetFromEmail_Data(
    var retCode : String,
    var retMsg : String
)
