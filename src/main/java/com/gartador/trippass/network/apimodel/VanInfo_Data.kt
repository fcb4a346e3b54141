package com.gartador.trippass.network.apimodel

/**
 * The three URLs are plain strings with no validation; the fields are mutable after construction.
 */
data class VanInfo_Data(
    var VanName : String,    //벤사 명
    var catID : String,      //벤사 가맹점 ID
    var PGAUTHKEY : String,   //벤사 결제 키
    var approvalURL : String,     //벤사 결제 승인 URL
    var cancelURL : String,    //벤사 거래 취소 URL
    var callBackURL : String   //벤사 결제 반환 URL
)
