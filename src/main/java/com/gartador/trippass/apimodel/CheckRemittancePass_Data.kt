package com.gartador.trippass.apimodel

//환전소 API 패스 인증 정보
data class CheckRemittancePass_Data (
var retCode: String //"1" -> true , "2" -> false
,var retMsg: String //문구
)
