/*
 * Holds three required, mutable String properties, and instances compare by value as a data class.
 */
package com.gartador.trippass.apimodel

data class RegistPassport_Data(
        var retCode: String,
        var retMsg: String,
        var TerminalNo: String
)
