/*
 * Builds ApiServiceBc on RetrofitObject's shared per-address cache for the "bc" address family.
 */
package com.gartador.trippass.network.api

import android.content.Context
import com.gartador.trippass.network.ServerSettings

/**
 * The card server's client (ApiServiceBc: card list, name, password, OTC and UnionPay requests).
 */
object RetrofitObjectBc {

    /**
     * Each call creates a new proxy, and trippass.url.bc replaces the default address.
     */
    fun getApiService(context: Context): ApiServiceBc {
        return RetrofitObject.getRetrofit(ServerSettings.baseUrl("bc", "https://bc.trippass.example/"))
            .create(ApiServiceBc::class.java)
    }
}
