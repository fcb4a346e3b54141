/*
 * Copies up to six known entries from a string map into Gson-annotated properties. Keys outside
 * that set are ignored, and any key missing from the map leaves its property null.
 */
package com.gartador.trippass.network.apiBAnner

import com.google.gson.annotations.SerializedName

import java.util.HashMap

class body internal constructor(data: HashMap<String, String>) {

    @SerializedName("retCode")
    var retCode: String? = null
    @SerializedName("adAreaType")
    var adAreaType: String? = null
    @SerializedName("EndDate")
    var EndDate: String? = null
    @SerializedName("retMsg")
    var retMsg: String? = null
    @SerializedName("UserIP")
    var UserIP: String? = null
    @SerializedName("startDate")
    var startDate: String? = null

    init {

        // For example, the map {retCode=0, foo=x} sets retCode to "0", skips foo and leaves the
        // other five properties null.
        for (key in data.keys) {

            when (key) {
                "retCode" -> this.retCode = data[key]
                "adAreaType" -> this.adAreaType = data[key]
                "EndDate" -> this.EndDate = data[key]
                "retMsg" -> this.retMsg = data[key]
                "UserIP" -> this.UserIP = data[key]
                "startDate" -> this.startDate = data[key]
            }

        }
    }
}
