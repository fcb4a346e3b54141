/*
 * Holds a result code, message and PIKEY string, each mutable.
 */
package com.gartador.trippass.apimodel

data class PIKEY_Data (
    var retCode: String,
    var retMsg:String,
    var PIKEY: String
)
