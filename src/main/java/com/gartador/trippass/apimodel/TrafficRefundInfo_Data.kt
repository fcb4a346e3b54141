package com.gartador.trippass.apimodel

/**
 * Rate, fees and price arrive as strings; parse them before any arithmetic or comparison.
 */
data class TrafficRefundInfo_Data(
    var retCode: String,   //응답코드
    var retMsg: String,    //응답 메시지
    var refundRate: String,    //환불 수수료율
    var refundFee: String,    //환불수수료 금액
    var miderenRefundFee: String,    //EB카드 결제시 환불수수료 금액
    var refundPrice: String,    //환불 가능금액
    var refundTermsURL: String,    //환불약관 URL
    var refundBankCode: String,    //계좌환불을 위한 은행코드
    var refundAccountNo: String,    //환불 계좌번호
    var refundAccountName: String   //환불 예금주
)
