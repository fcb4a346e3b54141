package com.gartador.trippass.apimodel

/**
 * As a data class, equals and hashCode compare retCode, retMsg and currency together.
 */
data class Exchange_Info_Data (
    var retCode : String,           //	응답 코드
    var retMsg : String,            //	에러 메시지
    var currency : String           //	국가명 코드
)
