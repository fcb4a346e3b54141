/*
 * Builds ApiServiceKb on RetrofitObject's shared per-address cache for the "kb" family.
 */
package com.gartador.trippass.network.api

import android.content.Context
import com.gartador.trippass.network.ServerSettings

/**
 * The mobile OTC server's client (ApiServiceKb).
 */
object RetrofitObjectKb {

    /**
     * Each call creates a new proxy, and trippass.url.kb replaces the default address.
     */
    fun getApiService(context: Context): ApiServiceKb {
        return RetrofitObject.getRetrofit(ServerSettings.baseUrl("kb", "https://kb.trippass.example/"))
            .create(ApiServiceKb::class.java)
    }
}
