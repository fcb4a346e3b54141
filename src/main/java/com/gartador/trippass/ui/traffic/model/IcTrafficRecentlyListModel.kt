/*
 * Gson model for one recent card transaction; amounts and balances stay strings, so any arithmetic
 * must parse them first.
 */
package com.gartador.trippass.ui.traffic.model

import com.google.gson.annotations.SerializedName

data class IcTrafficRecentlyListModel(
    @SerializedName("거래구분")
    var type: String,   //거래 구분

    @SerializedName("거래금액")
    var amount: String, //거래금액

    @SerializedName("거래후잔액")
    var balance: String, //거래후 잔액
)
