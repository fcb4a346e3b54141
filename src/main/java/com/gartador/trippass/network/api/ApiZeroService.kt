/*
 * One Retrofit call that posts a String body to zeroPay.php under the main base address.
 */
package com.gartador.trippass.network.api

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The zero-pay relay of the main server: the body is the encrypted request text (MyApi.getZeroParams)
 * and the reply is encrypted text, both sealed with the same key pair.
 */
interface ApiZeroService {

    /**
     * Suspends until the reply arrives, and the scalars converter keeps both body and reply plain
     * text.
     */
    @POST("zeroPay.php")
    suspend fun getapi(@Body body: String): String

}
