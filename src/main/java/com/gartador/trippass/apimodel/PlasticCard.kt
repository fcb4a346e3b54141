/*
 * Holds one plastic card's details as mutable strings, with generated value equality and copy.
 */
package com.gartador.trippass.apimodel

data class PlasticCard(
    var cardNo: String,
    var cvc: String,
    var cardType: String,
    var password: String,
    var expireDate: String,
    var regDate: String,
    var stopType: String,
    var cardName: String,
    var imagePath: String
)
