/*
 * Carries only a return code and message, both non-null mutable strings.
 */
package com.gartador.trippass.apimodel

data class CheckRefundable_Data(
    var retCode:String,
    var retMsg:String
)
