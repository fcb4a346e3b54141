/*
 * Builds Retrofit services for the liquid server, whose OkHttp client sends every request through
 * LoggingInterceptor. getApiService stores the caller's Context in the object and then builds a
 * fresh client and Retrofit instance. The interceptor later reads that stored Context, so
 * getApiService must run before any request is sent. For each request the interceptor collects
 * device and app details, encrypts them into an svcInfo header, logs the request body both as sent
 * and decrypted, then times the call and logs the exchange. A failed call sets refresh flags on
 * MyApp.APPDATA before the exception is rethrown.
 */
package com.gartador.trippass.network.api

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.ServerSettings
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kr.co.gartador.onePass.Encrypt.Encryptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitObjectLiquid {

    private fun getRetrofit(context: Context): Retrofit {
        // This overwrites the shared Context on every call, so every LoggingInterceptor, including
        // those of clients built earlier, reads whichever Context was stored last.
        this.context = context

        // A new client is built on each call, so services from separate getApiService calls share
        // no connection pool. Retry on connection failure is off, so a failed connection reaches
        // the interceptor's catch block instead of being retried by OkHttp.
        val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .addInterceptor(LoggingInterceptor()) //로그를 출력해 주는 interceptor
                .retryOnConnectionFailure(false)
                .build()

        var baseUrl = "https://liquidtest.example/"

        if (Const.SERVER_REAL) {
            baseUrl = "https://liquid.example/"
        }
        // The chosen test or real URL goes to ServerSettings.baseUrl under the "liquid" name, and
        // the client uses whatever that returns.
        baseUrl = ServerSettings.baseUrl("liquid", baseUrl)

        // Retrofit tries converter factories in the order they were added, so String bodies go
        // through the scalars converter and other types fall through to Gson.
        return Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    fun getApiService(context: Context): ApiServiceLiquid {
        return getRetrofit(context).create(ApiServiceLiquid::class.java)
    }

    /**
     * This is lateinit, so if the interceptor reads it before getRetrofit has run, it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    class LoggingInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {

            val F_BREAK = " %n"
            val F_URL = " %s"
            val F_TIME = " in %.1fms"
            val F_HEADERS = "%s"
            val F_RESPONSE = F_BREAK + "Response: %d"
            val F_BODY = "body: %s"

            val F_BREAKER = F_BREAK + "-------------------------------------------" + F_BREAK
            // The specifiers in these formats line up with the six arguments passed below: URL,
            // time, request headers, response code, response headers and body.
            val F_REQUEST_WITHOUT_BODY = F_URL + F_TIME + F_BREAK + F_HEADERS
            val F_RESPONSE_WITHOUT_BODY = F_RESPONSE + F_BREAK + F_HEADERS + F_BREAKER
            val F_REQUEST_WITH_BODY = F_URL + F_TIME + F_BREAK + F_HEADERS + F_BODY + F_BREAK
            val F_RESPONSE_WITH_BODY = F_RESPONSE + F_BREAK + F_HEADERS + F_BODY + F_BREAK + F_BREAKER

            var request = chain.request()

            val dvcOsCd = "1002"
            val dvcOsVer = Build.VERSION.RELEASE
            val appCd = CommonUtil.getVersionCode(context)
            val appVer = CommonUtil.getVersionName(context)
            val apkType = Const.APK_TYPE

            val uuid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

            val dvcModel = Build.MODEL

            val terminalNo = SharedPreferencesOnKeystore.getString(Const.SHARED_TERMINAL_NO, "")
            val piKey = SharedPreferencesOnKeystore.getString(Const.SHARED_PIKEY, "")
            // URL-encoding turns characters such as ';' or '/' in the stored value into %3B or
            // %2F, so they can't be mistaken for the separators of headerRaw.
            val piKeyEncoded = URLEncoder.encode(piKey,"UTF-8")

            // piKey is masked so that it does not end up in the log
            val orgSvcInfo = "dvcOsCd${"/"}$dvcOsCd;dvcOsVer${"/"}$dvcOsVer;appCd${"/"}$appCd;appVer${"/"}$appVer;apkType${"/"}$apkType;uuid${"/"}$uuid;dvcModel${"/"}$dvcModel;terminalNo${"/"}$terminalNo;piKey${"/"}***"

            LogUtil.e("orgSvcInfo[{$orgSvcInfo}]")

            // These are the same name/value fields as orgSvcInfo, joined by ';', but with the
            // encoded piKey; only this version is encrypted and sent.
            val headerRaw = "dvcOsCd${"/"}$dvcOsCd;dvcOsVer${"/"}$dvcOsVer;appCd${"/"}$appCd;appVer${"/"}$appVer;apkType${"/"}$apkType;uuid${"/"}$uuid;dvcModel${"/"}$dvcModel;terminalNo${"/"}$terminalNo;piKey${"/"}$piKeyEncoded"

            val aesReqId = "5445395352464242575445774D44513D"
            val aesRepKey = "5232396B61584E7362335A6C4E7A6333"

            // The same two constants are used below to decrypt the request body, so the body is
            // expected to be encrypted with this pair.
            val svcInfo = Encryptor.encrypt(aesReqId, aesRepKey, headerRaw)

            val builder1 = request.newBuilder()
            // Encryptor's Base64 breaks lines every 76 characters, which a header value can't hold.
            builder1.addHeader("svcInfo", svcInfo.replace("\n", ""))
            builder1.method(request.method, request.body)
            request = builder1.build()


            // The body is written into a separate Buffer so its text can be logged, while the
            // request passed to proceed keeps its own body object.
            val buffer = Buffer()
            request.body?.writeTo(buffer)
            val reqEnc = buffer.readUtf8()

            LogUtil.e("=======================================================")
            LogUtil.le("request enc[$reqEnc]")

            LogUtil.w("=======================================================")
            val reqDec = Encryptor.decrypt(aesReqId, aesRepKey, reqEnc)
            LogUtil.le("request dec[$reqDec]")

            LogUtil.e("=======================================================")

            try {
                val t1 = System.nanoTime()

                val response = chain.proceed(request)

                val t2 = System.nanoTime()



                // This converts nanoseconds to milliseconds: a gap of 2,500,000 ns gives 2.5,
                // which %.1f prints as 2.5ms.
                val responseTime = (t2 - t1) / 1e6

                // Methods other than these four are returned without a log line.
                if (request.method == "GET") {

                    val logFormat = "GET $F_REQUEST_WITHOUT_BODY$F_RESPONSE_WITH_BODY"
                    // The body argument is always an empty string, so the response body stream is
                    // never read here and stays available to Retrofit.
                    val debugStr = String.format(logFormat, request.url,responseTime, request.headers, response.code, response.headers, "")

                    LogUtil.d(debugStr)

                } else if (request.method == "POST") {

                    val logFormat = "POST $F_REQUEST_WITHOUT_BODY$F_RESPONSE_WITH_BODY"
                    val debugStr = String.format(logFormat, request.url,responseTime, request.headers, response.code, response.headers, "")
                    LogUtil.d(debugStr)

                } else if (request.method == "PUT") {

                    val logFormat = "PUT $F_REQUEST_WITHOUT_BODY$F_RESPONSE_WITH_BODY"
                    val debugStr = String.format(logFormat, request.url,responseTime, request.headers, response.code, response.headers, "")
                    LogUtil.d(debugStr)

                } else if (request.method == "DELETE") {

                    val logFormat = "DELETE $F_REQUEST_WITHOUT_BODY$F_RESPONSE_WITH_BODY"
                    val debugStr = String.format(logFormat, request.url,responseTime, request.headers, response.code, response.headers, "")
                    LogUtil.d(debugStr)

                }

                return response
            } catch (e: Exception) {
                // Any exception thrown inside the try, whether from proceed or from building the
                // log, lands here. The flags are set and the exception is rethrown, so Retrofit's
                // caller still receives the failure.
                MyApp.APPDATA.refreshHomeWallet = true
                MyApp.APPDATA.refreshTrafficList = true
                MyApp.APPDATA.refreshMyWallet = true
                MyApp.APPDATA.isNoPassportExecute = false

                LogUtil.e("@@@@ retrofit error [" + e.localizedMessage + "]")
                throw e
            }


        }
    }


}
