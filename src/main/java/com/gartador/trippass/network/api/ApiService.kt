package com.gartador.trippass.network.api

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Methods here return the raw response text. Three of them post to the same
 * endpoint, so the fields in the map pick the operation. The exchange-rate call sends no fields
 * and sets its content type by hand.
 */
interface ApiService {

    /**
     * 공통 API 요청
     */
    @FormUrlEncoded
    @POST("trippassNewSocket.php")
    suspend fun getapi(
        @FieldMap param: HashMap<String, String>
    ):String

    /**
     * 환율 조회
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("getExchangeRate.php")
    suspend fun getapiForExchange():String


    /**
     * VISA 종류 조회
     */
    @FormUrlEncoded
    @POST("getVISAtype.php")
    suspend fun getapiForVisaType(
        @FieldMap param: HashMap<String, String>
    ):String
    /**
     * 여권 진위 체크
     */
    @FormUrlEncoded
    @POST("getPassportCeritification.php")
    suspend fun getapiForTruthCertification(
        @FieldMap param: HashMap<String, String>
    ):String

    @FormUrlEncoded
    @POST("trippassNewSocket.php")
    suspend fun getapiForPassportPikey(
        @FieldMap param: HashMap<String, String>
    ):String

    @FormUrlEncoded
    @POST("trippassNewSocket.php")
    suspend fun getapiVerKu(
        @FieldMap param: HashMap<String, String>
    ):String

    /**
     * 다날 결제 취소
     */
    @FormUrlEncoded
    @POST("DANALcancel.php")
    suspend fun getapiDanalCancel(
        @FieldMap param: HashMap<String, String>
    ):String

    /**
     * 엑심베이 결제 취소
     */
    @FormUrlEncoded
    @POST("paymentCancel.php")
    suspend fun getapiEximbayCancel(
        @FieldMap param: HashMap<String, String>
    ):String

}
