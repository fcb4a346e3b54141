/*
 * Sends one barcode request per call. It builds a new OkHttp client and Retrofit instance,
 * serializes the parameters with Gson and posts the JSON string through ApiServiceStoreCharge. The
 * scalars converter passes both the body and the reply as plain strings. The result arrives
 * asynchronously at the listener: OnSuccess gets the response text, and OnFail gets a status line
 * or an exception description.
 */
package com.gartador.trippass.network.storecharge

import com.google.gson.Gson
import com.gartador.trippass.network.ServerSettings
import com.gartador.trippass.tmp.PikeyListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class StoreChargeApi {
   fun getStoreBarcode(pikey: String, itemInfo: String, amt: Int, listener: PikeyListener) {
      // A new client is built on every request, so calls share no connection pool or
      // configuration.
      val builder = OkHttpClient.Builder()
         .addInterceptor(httpLoggingInterceptor())
      val httpClient = builder.build()
      val retrofit = Retrofit.Builder()
         .client(httpClient)
         .baseUrl(ServerSettings.baseUrl("storeCharge", "https://glx.example/api/v1/"))
         .addConverterFactory(ScalarsConverterFactory.create())
         .build()
      val service = retrofit.create(ApiServiceStoreCharge::class.java)
      val bodyData = ParamData_StoreCharge(itemInfo = itemInfo, piKey = pikey, amt)
      val bodyJson = Gson().toJson(bodyData)
      val call = service.getBarcode(bodyJson)
      // enqueue returns at once, and the callbacks run later; on Android, Retrofit delivers them
      // on the main thread by default.
      call.enqueue(object: Callback<String> {
         override fun onResponse(
            call: Call<String>,
            response: Response<String>
         ) {
            // HTTP error statuses also arrive here; they and a null body are reported as failures.
            if (!response.isSuccessful || response.body() == null) {
               listener.OnFail("HTTP " + response.code() + " " + response.message())
               return
            }
            // The null check above guarantees a body here, so the listener receives the reply text
            // as is.
            listener.OnSuccess(response.body().toString())
         }

         // Network errors and other exceptions land here, and the listener receives the
         // throwable's toString text.
         override fun onFailure(call: Call<String>, t: Throwable) {
            listener.OnFail(t.toString())
         }
      })
   }

   fun httpLoggingInterceptor(): Interceptor {
      // log lines are discarded
      return HttpLoggingInterceptor { message -> }.setLevel(HttpLoggingInterceptor.Level.BODY)
   }
}
