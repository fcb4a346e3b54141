package com.gartador.trippass.network.apimodel

/**
 * Quantity is kept as text, so callers must convert it before doing any arithmetic.
 */
data class CardBuyInfo_Data(
    var cardType : String,  //패스종류
    var qty : String   //구매 수량
)
