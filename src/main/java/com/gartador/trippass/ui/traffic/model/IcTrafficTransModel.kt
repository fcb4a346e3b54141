/*
 * Gson maps Korean-keyed JSON into a count of transit entries, kept as a string, and the list of
 * those entries.
 */
package com.gartador.trippass.ui.traffic.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class IcTrafficTransModel(
    @SerializedName("교통개수")
    var count: String,
    @SerializedName("교통내역")
    var list: ArrayList<IcTrafficListModel>
)
