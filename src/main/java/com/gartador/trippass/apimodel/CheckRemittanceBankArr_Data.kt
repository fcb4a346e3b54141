package com.gartador.trippass.apimodel

//환전소 지점 정보
data class CheckRemittanceBankArr_Data (
var UnitCode: String //처리가능지점 -> "0000001"
, var BankName: String //처리 가능 지점명
, var iconURL: String //해당 지점의 아이콘이미지 URL
, var localBankCode: String //해당 지점의 은행코드
)
