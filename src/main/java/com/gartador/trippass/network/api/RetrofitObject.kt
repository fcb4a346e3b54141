/*
 * Every service goes through getRetrofit, which keeps one Retrofit per base address in a map
 * guarded by its own lock. Each getter re-reads its address through ServerSettings and creates a
 * fresh service proxy from the cached Retrofit. RetrofitObjectBc, RetrofitObjectKb and
 * RetrofitObjectOnlinePayment share this cache. Const.SERVER_REAL picks between the live and test
 * default addresses.
 */
package com.gartador.trippass.network.api

import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.ServerSettings
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The Retrofit clients of the app's backend: the main server (trippassNewSocket.php and the other
 * .php paths), the tax-refund server and the upload server. Each base address is read through
 * ServerSettings on every call, so a run or a test can point a family at a server of its own.
 * Callers use both forms, RetrofitObject.apiService and RetrofitObject.getApiService().
 */
object RetrofitObject {

    // One Retrofit per base address.
    private val retrofits = HashMap<String, Retrofit>()

    /**
     * The lock covers both the lookup and the build, so two threads asking for the same new
     * address get one Retrofit. Keys are exact strings, and Retrofit rejects a base address that
     * does not end in '/'.
     */
    internal fun getRetrofit(baseUrl: String): Retrofit = synchronized(retrofits) {
        retrofits.getOrPut(baseUrl) {
            // Each address gets its own OkHttpClient with three-minute timeouts, and a failed
            // connect reaches the caller without a retry.
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .retryOnConnectionFailure(false)
                .build()

            // Scalars first, so String replies and parts stay plain text; Gson handles the rest.
            Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }

    /**
     * Read on every access, so trippass.url.main applies to both getApiService and getZeroService.
     */
    private val mainUrl: String
        get() = ServerSettings.baseUrl("main", if (Const.SERVER_REAL) "https://api.trippass.example/" else "https://devapi.trippass.example/")

    /**
     * Java sees this getter as apiService(), because the default name getApiService() would clash
     * with the function below.
     */
    @get:JvmName("apiService")
    val apiService: ApiService
        get() = getApiService()

    /**
     * Renamed for the same reason, to avoid a clash with getRefundService().
     */
    @get:JvmName("refundService")
    val refundService: ApiRefundService
        get() = getRefundService()

    // The card payment pages' servers (CardWebDanalActivity, CardWebEximbayActivity) take the cancels.
    val danalCancelService: ApiService
        get() = getRetrofit(ServerSettings.baseUrl("main", if (Const.SERVER_REAL) "https://pay.example/DANAL/" else "https://test.example/DANAL/"))
            .create(ApiService::class.java)

    /**
     * This getter, like the Danal one, reads the "main" property, so setting trippass.url.main
     * points both cancel services and the main server at that one address.
     */
    val eximbayCancelService: ApiService
        get() = getRetrofit(ServerSettings.baseUrl("main", if (Const.SERVER_REAL) "https://payweb.company.example/Eximbay_New/" else "https://testweb.company.example/eximbay/"))
            .create(ApiService::class.java)

    /**
     * Each call returns a new proxy, while the Retrofit behind it is shared.
     */
    fun getApiService(): ApiService = getRetrofit(mainUrl).create(ApiService::class.java)

    fun getRefundService(): ApiRefundService =
        getRetrofit(ServerSettings.baseUrl("refund", "https://refund.trippass.example/")).create(ApiRefundService::class.java)

    fun getUploadService(): ApiUploadService =
        getRetrofit(ServerSettings.baseUrl("upload", if (Const.SERVER_REAL) "https://upload.example/" else "https://test.upload.example/"))
            .create(ApiUploadService::class.java)

    fun getZeroService(): ApiZeroService = getRetrofit(mainUrl).create(ApiZeroService::class.java)
}
