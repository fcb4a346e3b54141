package com.gartador.trippass.apimodel

/**
 * Amounts and the date are kept as non-null Strings, so parse them before any arithmetic or
 * comparison.
 */
data class TaxRefundDetail_Data(
    var retCode: String,     //응답코드
    var retMsg: String,      //응답메세지
    var TaxRefundType: String, // 환급방식
    var receptNo: String, //환급고유번호
    var approvalDate: String, // 환급 일시
    var storeName: String, //상점명
    var salePrice: String, //구매금액
    var refundPrice: String, // 환급금액
    var itemName: String, //품목명
    var UniqueNo: String,
    var refundCompany: String //환급사
)
