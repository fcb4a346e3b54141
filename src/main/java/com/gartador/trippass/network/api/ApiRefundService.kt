package com.gartador.trippass.network.api

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Sends the given fields form-encoded and hands back the raw response text.
 */
interface ApiRefundService {

    /**
     * 환불 API 요청
     */
    @FormUrlEncoded
    @POST("LORDRefundMaster_.php")
    suspend fun getapi(
        @FieldMap param: HashMap<String, String>
    ):String

}
