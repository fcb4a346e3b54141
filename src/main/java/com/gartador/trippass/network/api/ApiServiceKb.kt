/*
 * Fetches a mobile OTC with a bodiless POST labelled as JSON, returning a Call the caller must
 * run.
 */
package com.gartador.trippass.network.api

import retrofit2.Call
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiServiceKb {

    /**
     * 모바일 OTC 조회
     */
    @POST("api/v1/otc/mobile/get")
    @Headers("Content-Type: application/json")
    fun requestOTC(): Call<String>

}
