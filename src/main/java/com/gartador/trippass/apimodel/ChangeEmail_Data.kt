/*
 * Holds a non-null retCode and retMsg, both mutable after construction.
 */
package com.gartador.trippass.apimodel

data class ChangeEmail_Data(
    var retCode: String,
    var retMsg:String)
