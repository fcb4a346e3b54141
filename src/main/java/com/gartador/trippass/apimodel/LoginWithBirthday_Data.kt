/*
 * Data class of four mutable strings: retCode, retMsg, TerminalNo and QRcode.
 */
package com.gartador.trippass.apimodel

data class LoginWithBirthday_Data(
    var retCode: String,
    var retMsg: String,
    var TerminalNo: String,
    var QRcode: String) {
}
