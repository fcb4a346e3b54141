package com.gartador.trippass.apimodel

/**
 * Every field, including rateCount and each rate, is a String, so any arithmetic needs parsing,
 * which can fail on blank or malformed text. As a data class with var fields, equality and
 * hashCode follow current values.
 */
data class Exchange_Data(
    var IDX : String,	                        //	고유 인덱스
    var curCd : String,	                        //	통화 코드
    var requestDate : String,	                //	환율 정보 요청일 
    var selectDate : String,	                //	조회 날짜
    var rateCount : String ,	                //	환율 정보 갯수
    var rateTime : String,	                    //	환율 정보 반영 시간
    var CashBuyRate : String,	                //	현찰 살 때(A) , 외화를 원화로 사는 환율
    var CashSaleRate : String,	                //	현찰 팔 때(B) , 원화를 외화로 파는 환율
    var RemitSendRate : String,	                //	송금 보낼 때(C) , 전신환 매입
    var RemitReceiveRate : String,	            //	송금 받을 때(D) , 전신환 매도
    var TCashRate : String,	                    //	TC 살 때(E)
    var checkSaleRate : String,	                //	광고 환율(F) , 타행
    var SaleBaseRate : String,	                //	매매 기준율(G) , 원달러 불러오기()
    var weight : String,	                    //	중량
    var paymentExchangeRate : String,	        //	결재환율
    var SysDate : String	                    //	등록 일시
)
