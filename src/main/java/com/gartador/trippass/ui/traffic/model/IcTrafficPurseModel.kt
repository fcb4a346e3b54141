/*
 * Gson model for a card's recent transactions, with the count kept as a string separate from the
 * list itself.
 */
package com.gartador.trippass.ui.traffic.model

import com.google.gson.annotations.SerializedName

data class IcTrafficPurseModel(
    @SerializedName("최근개수")
    var count: String,

    @SerializedName("최근사용내역")
    var list: ArrayList<IcTrafficRecentlyListModel>
)
