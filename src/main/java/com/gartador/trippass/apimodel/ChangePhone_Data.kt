/*
 * Same two-string shape as ChangeEmail_Data, but a separate, non-interchangeable type.
 */
package com.gartador.trippass.apimodel

data class ChangePhone_Data(
    var retCode:String,
    var retMsg:String)
