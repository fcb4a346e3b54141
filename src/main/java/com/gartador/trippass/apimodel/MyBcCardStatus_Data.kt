/*
 * Data class of five mutable strings; its generated copy, equals and toString cover all five.
 */
package com.gartador.trippass.apimodel

data class MyBcCardStatus_Data(
    var retCode: String,
    var retMsg: String,
    var card_number: String,
    var expiration_date: String,
    var state: String) {
}
