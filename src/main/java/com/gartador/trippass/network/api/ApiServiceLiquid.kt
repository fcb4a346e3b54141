/*
 * Posts JSON strings built by the caller for FX lookup, amount conversion and MPM and CPM QR
 * steps. Each method returns an unexecuted Call of the raw reply text.
 */
package com.gartador.trippass.network.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The Content-Type header only labels each body as JSON. Nothing here checks that the string
 * really is JSON.
 */
interface ApiServiceLiquid {

    /**
     * fx 조회
     */
    @POST("api/v1/liquid/fx")
    @Headers("Content-Type: application/json")
    fun requestGetFx( @Body body: String): Call<String>


    /**
     * 고객 금액 전환
     */
    @POST("api/v1/liquid/customerAmount")
    @Headers("Content-Type: application/json")
    fun requestExchange( @Body body: String): Call<String>


    /**
     * MPM QR 정보 조회
     */
    @POST("api/v1/liquid/mpm/queryqr")
    @Headers("Content-Type: application/json")
    fun requestMpmQueryQr( @Body body: String): Call<String>

    /**
     * MPM 결제
     */
    @POST("api/v1/liquid/mpm/payments")
    @Headers("Content-Type: application/json")
    fun requestMpmPayments( @Body body: String): Call<String>

    /**
     * CPM QR 생성
     */
    @POST("api/v1/liquid/cpm/qrcode")
    @Headers("Content-Type: application/json")
    fun requestCpmQrcode( @Body body: String): Call<String>

}
