/*
 * Gson model for one usage entry: station name, boarding or alighting label, time, amount and
 * transport means, each read as a string.
 */
package com.gartador.trippass.ui.traffic.model

import com.google.gson.annotations.SerializedName

data class IcTrafficListModel(
    @SerializedName("정류장이름")
    var stationName: String,

    @SerializedName("승하차이름")
    var type: String,

    @SerializedName("이용시각")
    var time: String,

    @SerializedName("이용금액")
    var amount: String,

    @SerializedName("교통수단명")
    var means: String
)
