/*
 * Declares the Retrofit endpoint that posts a JSON text body to gmt/barcode and returns the raw
 * reply string.
 */
package com.gartador.trippass.network.storecharge

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiServiceStoreCharge {
   @POST("gmt/barcode")
   @Headers( "Content-Type: application/json" )
   fun getBarcode(@Body body: String): Call<String>
}
