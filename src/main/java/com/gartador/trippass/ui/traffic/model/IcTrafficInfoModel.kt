/*
 * Gson model for a transit card's number, balance and card type, all kept as strings.
 */
package com.gartador.trippass.ui.traffic.model

import com.google.gson.annotations.SerializedName

data class IcTrafficInfoModel(
    @SerializedName("카드번호")
    var cardNumber: String,

    @SerializedName("카드잔액")
    var balance: String,

    @SerializedName("권종")
    var cardType: String,
)
