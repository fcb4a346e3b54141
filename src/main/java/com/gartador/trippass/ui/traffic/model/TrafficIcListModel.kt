/*
 * Gson maps one transaction's Korean-keyed JSON fields; the type, the amount and the balance after
 * the transaction all stay strings.
 */
package com.gartador.trippass.ui.traffic.model

import com.google.gson.annotations.SerializedName

data class TrafficIcListModel(
    @SerializedName("거래구분")
    var type: String,
    @SerializedName("거래금액")
    var amount: String,
    @SerializedName("거래후잔액")
    var balance: String
)
