/*
 * Looks up or verifies a payment code with GET requests that place the code in the URL path.
 * Retrofit URL-encodes the code, and each call returns an unexecuted Call.
 */
package com.gartador.trippass.network.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiServiceOnlinePayment {

    /**
     * 결제 코드 정산 정보 조회
     */
    @GET("api/v1/settle/{paymentCode}")
    fun requestPaymentCode(  @Path("paymentCode") paymentCode: String): Call<String>

/**
     * 결제 코드 검증
     */
    @GET("api/v1/settle/{paymentCode}/verify")
    fun requestCheckPaymentCode( @Path("paymentCode") paymentCode: String): Call<String>

}
