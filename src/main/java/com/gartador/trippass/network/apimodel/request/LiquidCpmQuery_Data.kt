/*
 * Pairs a card index with a card number; the index is a string too.
 */
package com.gartador.trippass.network.apimodel.request

data class LiquidCpmQuery_Data(
    var cardIdx: String,
    var cardNo: String,
)
