package com.gartador.trippass.apimodel

/**
 * All fields are Strings, so depositMoney must be parsed before arithmetic.
 */
data class ChargeAccount_Data(
    var retCode: String,
    var retMsg: String,

    var IDX: String,   //거래일련번호
    var ApprovalNo: String,    //승인번호
    var BankCode: String,  //입금계좌 은행코드
    var AccountNo: String,     //입금계좌 번호
    var AccountMan: String,    //입금계좌 예금주
    var ipkumLimitDate: String,        //입금예정일
    var depositMoney: String           //입금될 총액
)
