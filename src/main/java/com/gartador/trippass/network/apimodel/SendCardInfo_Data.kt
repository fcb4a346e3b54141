/*
 * Pairs a card number with a cost, both kept as mutable strings.
 */
package com.gartador.trippass.network.apimodel

data class SendCardInfo_Data(
    var cardNo : String,     //카드정보
    var cost : String    //비용
)
