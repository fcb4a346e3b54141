/*
 * Chooses the live or test settle address by Const.SERVER_REAL, lets trippass.url.onlinePayment
 * override it, and builds the service from RetrofitObject's per-address cache.
 */
package com.gartador.trippass.network.api

import android.content.Context
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.ServerSettings

/**
 * The settle server's client (ApiServiceOnlinePayment), on the base address whose settle pages
 * QrPreviewOnlineActivity opens and checks scanned codes against.
 */
object RetrofitObjectOnlinePayment {

    fun getApiService(context: Context): ApiServiceOnlinePayment {
        // The override is applied after this choice, so when the property is set, SERVER_REAL has
        // no effect on the address.
        val baseUrl = if (Const.SERVER_REAL) "https://pg.payment.example/" else "http://203.0.113.22:28080/"
        return RetrofitObject.getRetrofit(ServerSettings.baseUrl("onlinePayment", baseUrl))
            .create(ApiServiceOnlinePayment::class.java)
    }
}
