/*
 * Holds a mutable return code, message and status, all non-null strings.
 */
package com.gartador.trippass.apimodel

data class CheckPresentQualification_Data(
        var retCode:String,
        var retMsg:String,
        var status: String
)
