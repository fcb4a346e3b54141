/*
 * Manages cards and upi card and QR operations through JSON requests whose bodies the caller has
 * already turned into a string. Every method returns an unexecuted Call that yields the raw reply
 * text. Twelve of the thirteen methods use POST, and only the card password change uses PUT. The
 * OTC CPM QR, upi card info and upi auth-code calls send no body, so only the path and headers set
 * them apart. Each path is relative and resolves against the base URL of the Retrofit instance
 * that builds this service.
 */
package com.gartador.trippass.network.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Nothing is sent until the caller runs the returned Call with execute or enqueue. A Call runs
 * only once, so a repeat attempt, such as a retry after a failure, needs clone first.
 */
interface ApiServiceBc {

    /**
     * 카드 목록 조회
     */
    @POST("api/v1/card/list")
    @Headers("Content-Type: application/json")
    fun requestCardList( @Body body: String): Call<String>

    /**
     * 카드명 변경
     */
    @POST("api/v1/card/name/update")
    @Headers("Content-Type: application/json")
    fun requestChangeCardName( @Body body: String): Call<String>

    /**
     * 카드 비밀번호 변경
     */
    @PUT("api/v1/card/pwd/change")
    @Headers("Content-Type: application/json")
    fun requestChangeCardPassword( @Body body: String): Call<String>

    /**
     * 카드 일시정지
     */
    @POST("api/v1/card/pause")
    @Headers("Content-Type: application/json")
    fun requestPause( @Body body: String): Call<String>


    /**
     * 카드 발급 등록
     */
    @POST("api/v1/card/issue/regist")
    @Headers("Content-Type: application/json")
    fun requestRegist( @Body body: String): Call<String>


    /**
     * 카드 해지
     */
    @POST("api/v1/card/drop")
    @Headers("Content-Type: application/json")
    fun requestDrop( @Body body: String): Call<String>

    /**
     * OTC QR 생성(CPM)
     */
    @POST("api/v1/otc/qr/cpm")
    @Headers("Content-Type: application/json")
    fun requestOtcCpm(): Call<String>


    /**
     * 은련카드 정보 조회
     */
    @POST("api/v1/upi/card/info")
    @Headers("Content-Type: application/json")
    fun requestUnionCardInfo(): Call<String>

    /**
     * 은련 MPM QR 정보 조회
     */
    @POST("api/v1/upi/mpmqr/info")
    @Headers("Content-Type: application/json")
    fun requestUnionQrQuery( @Body body: String): Call<String>


    /**
     * 은련 CPM QR 생성
     */
    @POST("api/v1/upi/cpmqr/generate")
    @Headers("Content-Type: application/json")
    fun requestUnionPayOtcCpm( @Body body: String): Call<String>


    /**
     * 은련 인증코드 발급
     */
    @POST("api/v1/upi/authcode")
    @Headers("Content-Type: application/json")
    fun requestUnionGetAuthCode(): Call<String>



    /**
     * 은련 MPM 결제
     */
    @POST("api/v1/upi/payment/authorize")
    @Headers("Content-Type: application/json")
    fun requestUnionMpmPayment( @Body body: String): Call<String>

    /**
     * 은련 주문 검증
     */
    @POST("api/v1/upi/order/verify")
    @Headers("Content-Type: application/json")
    fun requestUnionOrderVerify( @Body body: String): Call<String>

}
