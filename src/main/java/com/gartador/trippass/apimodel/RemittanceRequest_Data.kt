/*
 * Carries only retCode and retMsg, and data-class equality compares both of these strings.
 */
package com.gartador.trippass.apimodel

data class RemittanceRequest_Data(
    var retCode: String,
    var retMsg: String
)
