/*
 * Posts JSON strings built by the caller to register or log in. Each call returns a Call that must
 * be executed or enqueued to get the raw reply.
 */
package com.gartador.trippass.network.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiServiceESim {

    /**
     * eSIM 회원가입
     */
    @POST("api/registerMember")
    @Headers("Content-Type: application/json")
    fun requestrRegist( @Body body: String): Call<String>


    /**
     * eSIM 로그인
     */
    @POST("api/login")
    @Headers("Content-Type: application/json")
    fun requestLogin( @Body body: String): Call<String>

}
