package com.gartador.trippass.network.apimodel

/**
 * Every field is a String, including the app-card flag; equality compares all seven.
 */
data class CardInfo_Data(
    var isAppCard : String,  //앱카드 유무
    var cardNo : String,   //카드번호
    var validity : String,  //유효기간
    var CVC : String,    //CVC
    var passNo : String,  //여권번호
    var birthDate : String,   //생년월일
    var cardIssueCo : String  //발행사
)
