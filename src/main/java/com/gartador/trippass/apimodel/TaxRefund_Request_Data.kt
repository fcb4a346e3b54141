/*
 * Carries one tax refund record entirely as mutable strings, amounts and dates included, covering
 * result code and message, customer passport and nationality, kiosk and refund-center codes, sale
 * details and approval.
 */
package com.gartador.trippass.apimodel

data class TaxRefund_Request_Data(
    var retCode: String,
    var retMsg: String,
    var purchsSn: String, //구매일련번호
    var tkoutConfNo: String, //반출확인번호
    var cusPassNo: String,
    var maskPassNo: String,
    var cusNm: String, //고객명
    var cusNatn: String, //국적
    var localCode: String, //지역코드
    var kioskBsnmCode: String,
    var kioskCode: String,
    var cityRefundCnterCode: String,
    var saleDatm: String, //판매일시
    var totAmt: String, //총금액
    var afilYn: String, //제휴업체여부
    var taxRefundValue: String, //환급예상금액
    var approvalNo: String, //승인번호
    var approvalDate: String //승인일자
)
