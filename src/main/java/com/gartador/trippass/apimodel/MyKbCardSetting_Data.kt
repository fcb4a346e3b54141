/*
 * Data class pairing a result code with a message, both mutable strings.
 */
package com.gartador.trippass.apimodel

data class MyKbCardSetting_Data (
    var retCode : String,
    var retMsg : String ,
)
