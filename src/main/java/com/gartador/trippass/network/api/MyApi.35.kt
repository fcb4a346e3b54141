package com.gartador.trippass.network.api

import com.google.gson.Gson
import com.gartador.trippass.apimodel.Exchange_Data
import com.gartador.trippass.util.LogUtil

class MyApi {

    // Fetches the exchange data over the API and parses the XML response.
    suspend fun getExchangeInfo(): Exchange_Data {
        LogUtil.e("==== getExchangeInfo ====")
        val s = RetrofitObject.apiService.getapiForExchange()
        val data = Gson().fromJson(getXml(s, true), Exchange_Data::class.java)
        // Gson gives null for empty input; the !! then throws NullPointerException rather than
        // returning null.
        return data!!
    }
}
