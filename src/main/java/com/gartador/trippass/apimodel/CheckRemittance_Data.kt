package com.gartador.trippass.apimodel

/**
 * retCode covers the call, remitStatus the transfer; both are text codes.
 */
data class CheckRemittance_Data (
var retCode: String //"1" -> true , "2" -> false
,var retMsg: String //문구
,var remitStatus: String // "1" : 완료  "2" : 전송 대기
,var remitStatusRemark: String //전송결과 메시지
,var remitHoldingTime: String //송금 보류 시간
)
