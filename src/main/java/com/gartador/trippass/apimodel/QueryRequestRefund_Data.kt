package com.gartador.trippass.apimodel

/**
 * Amounts and the rate are strings; parse them before any arithmetic.
 */
data class QueryRequestRefund_Data(
    var retCode: String,
    var retMsg: String,
    var refundRate: String, //환불 수수료율
    var refundFee: String, //환불 수수료
    var refundPrice: String, //환불 금액
    var refundTermsURL: String //환불규정 주소
)
