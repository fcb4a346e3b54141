package com.gartador.trippass.apimodel

/**
 * Holds only approval number and date, all as non-null strings.
 */
data class TrafficRefundIc_Data(
    var retCode: String,   //응답코드
    var retMsg: String,    //응답 메시지
    var approvalNo: String,    //환불 승인번호
    var approvalDate: String    //환불 승인날짜
)
