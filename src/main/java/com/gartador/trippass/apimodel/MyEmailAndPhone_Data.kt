/*
 * Data class pairing retCode and retMsg with email and phone, all mutable strings.
 */
package com.gartador.trippass.apimodel

data class MyEmailAndPhone_Data(
    var retCode: String,
    var retMsg: String,
    var email: String,
    var phone: String) {
}
