/*
 * Plain class of four mutable strings, so equality compares references rather than fields.
 */
package com.gartador.trippass.apimodel

class Login_Data(
    var countryCode: String,
    var countryFlag: String,
    var fullName: String,
    var faceImageURL: String) {
}
