package com.gartador.trippass.apimodel

/**
 * All fields are non-null Strings; paid_amt and app_dt need parsing before arithmetic or date
 * comparison.
 */
data class ChargeCard_CardApprovalInfo_Data(
    var result_cd: String,
    var result_msg: String,

    var mid: String,    //가맹점ID
    var tid: String,    //거래ID
    var paid_amt: String,    //거래금액
    var last4: String,     //카드번호 하4자리 (VAN승인)
    var moid: String,     //주문번호
    var card_code: String,        //VAN카드사코드(다우)
    var app_no: String,   //승인번호             VAN승인
    var app_dt: String,     //승인일자
    var fn_nm: String,             //발급사명 한글
    var acqu_nm: String,      //매입사명  한글
    var fn_no: String,              //발급사 코드
    var svc_nm: String         //가맹점명
)
