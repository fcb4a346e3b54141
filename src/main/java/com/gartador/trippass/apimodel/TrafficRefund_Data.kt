package com.gartador.trippass.apimodel

/**
 * Both amounts are strings; convert them before comparing or subtracting.
 */
data class TrafficRefund_Data(
    var retCode: String,   //응답코드
    var retMsg: String,    //응답 메시지
    var refundAmount: String,    //환불된 금액
    var paymentAmount: String,    //결제 금액
    var approvalNo: String,    //환불 승인번호
    var approvalDate: String    //환불 승인날짜
)
