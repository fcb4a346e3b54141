/*
 * Pairs a card number with a card name, both plain mutable strings.
 */
package com.gartador.trippass.network.apimodel.request

data class BcChangeCardName_Data(
    var cardNo: String,
    var cardName: String,
)
