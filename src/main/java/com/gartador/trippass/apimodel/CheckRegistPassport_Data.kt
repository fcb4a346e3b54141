/*
 * Holds a return code, message and three dates stored as unparsed strings.
 */
package com.gartador.trippass.apimodel

data class CheckRegistPassport_Data(
        var retCode:String,
        var retMsg:String,
        var stop_date:String,
        var birthDate:String,
        var expireDate: String
)
