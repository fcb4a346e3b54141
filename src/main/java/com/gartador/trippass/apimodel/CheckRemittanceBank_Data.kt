package com.gartador.trippass.apimodel

//환전 유닛코드 정보 가져오기
data class CheckRemittanceBank_Data (
var retCode: String //"1"  true ,  "2" false
,var retMsg: String //문구
,var retData: ArrayList<CheckRemittanceBankArr_Data>? //처리가능지점 목록
)
