/*
 * Holds the ten banner request header strings, copying each constructor argument into the property
 * of the same name in init. Each @SerializedName repeats the property name, so Gson writes JSON
 * keys spelled exactly as the properties, including UUID, APIID and TimeStemp.
 */
package com.gartador.trippass.network.apiBAnner

import com.google.gson.annotations.SerializedName

class header internal constructor(sessionKey: String, UUID: String, APIID: String, apkType: String,
                                  countryCode: String, socketCMD: String, queryCMD: String,
                                  queryRetType: String, TimeStemp: String, terminalNo: String) {

    @SerializedName("sessionKey")
    var sessionKey: String? = null
    @SerializedName("UUID")
    var UUID: String? = null
    @SerializedName("APIID")
    var APIID: String? = null
    @SerializedName("apkType")
    var apkType: String? = null
    @SerializedName("countryCode")
    var countryCode: String? = null
    @SerializedName("socketCMD")
    var socketCMD: String? = null
    @SerializedName("queryCMD")
    var queryCMD: String? = null
    @SerializedName("queryRetType")
    var queryRetType: String? = null
    @SerializedName("TimeStemp")
    var TimeStemp: String? = null
    @SerializedName("terminalNo")
    var terminalNo: String? = null

    /**
     * The constructor accepts only non-null strings, so every property holds a value after
     * construction and becomes null only if someone assigns null later.
     */
    init {
        this.sessionKey = sessionKey
        this.UUID = UUID
        this.APIID = APIID
        this.apkType = apkType
        this.countryCode = countryCode
        this.socketCMD = socketCMD
        this.queryCMD = queryCMD
        this.queryRetType = queryRetType
        this.TimeStemp = TimeStemp
        this.terminalNo = terminalNo
    }
}
