package com.gartador.trippass.network.apiTrafficRefund

import com.google.gson.annotations.SerializedName

/**
 * The constructor takes non-null strings, but the properties are nullable vars and can be
 * reassigned or cleared later. SerializedName fixes the JSON keys even if a property is renamed.
 */
class header
    (
         sessionKey:String,  UUID:String,  APIID:String,  apkType:String,  countryCode:String,
         socketCMD:String,   queryCMD:String,  queryRetType:String,  TimeStemp:String,  terminalNo:String
) {   @SerializedName("sessionKey")
    var sessionKey:String? = null        // 세션 키  : 필수
    @SerializedName("UUID")
    var UUID:String? = null             // 유일성 값 : 필수
    @SerializedName("APIID")
    var APIID:String? = null                // API 아이디 :필수
    @SerializedName("apkType")
    var apkType:String? = null              // apk 타입 : 필수
    @SerializedName("countryCode")
    var countryCode:String? = null          // 국가구분
    @SerializedName("socketCMD")
    var socketCMD:String? = null            // 소켓 센싱시 CMD (필수아님)
    @SerializedName("queryCMD")
    var queryCMD:String? = null             // 조회시 데이터 필터링 구분
    @SerializedName("queryRetType")
    var queryRetType:String? = null         // 조회시 데이터 필터링 구분
    @SerializedName("TimeStemp")
    var TimeStemp:String? = null            // 현재 시간 timestamp : 필수
    @SerializedName("terminalNo")
    var terminalNo:String? = null           // 사용자 핸드폰 번호 : 필수
    // The constructor parameters are not properties, so without these copies every field would
    // stay null.
    init {

        this.sessionKey = sessionKey
        this.UUID = UUID
        this.APIID = APIID
        this.apkType = apkType
        this.countryCode = countryCode
        this.socketCMD = socketCMD
        this.queryCMD = queryCMD
        this.queryRetType = queryRetType
        this.TimeStemp = TimeStemp
        this.terminalNo = terminalNo
    }

}
