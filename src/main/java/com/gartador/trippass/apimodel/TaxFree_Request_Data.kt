package com.gartador.trippass.apimodel

/**
 * Every field is a non-null String without a default, so all must be supplied. Amounts, limits and
 * dates stay unparsed text, and equality compares every field.
 */
data class TaxFree_Request_Data (
        var retCode : String,    // TSR 응답코드
        var retMsg : String,     // 응답 메시지

        var purchsSn : String,        // 판매코드
        var tkoutConfNo : String,     // 환급코드
        var cusPassNo : String,       // 구매자의 여권정보
        var maskPassNo : String,       // 마스킹 된 구매자의 여권정보
        var cusNm : String,           // 구매자 실명
        var cusNatn : String,         // 구매자 국가
        var memNo : String,           // 구매자 회원번호
        var saleDatm : String,        // 구매일자
        var totAmt : String,          // 면세 판매 총 금액
        var stdLmt : String,          // 당해 한도
        var befLmt : String,           // 당해 누적 한도
        var aftLmt : String,          // 당해 환급가능 한도
        var taxRefundValue : String,  // 환급금액
        var approvalNo : String,      // 승인번호
        var approvalDate : String     // 승인 일시

        )
