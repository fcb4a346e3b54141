/*
 * The constructor copies ten non-null strings into mutable nullable properties, so a value can be
 * cleared after construction. By default Gson leaves null fields out of the JSON.
 */
package com.gartador.trippass.network.api

/**
 * The header of the general request envelope (ParamData), filled by position from ParamData's
 * arguments. Gson writes each field under its own name, which is the key the server reads.
 */
class header(sessionKey: String, UUID: String, APIID: String, apkType: String, countryCode: String, socketCMD: String, queryCMD: String, queryRetType: String, TimeStemp: String, terminalNo: String) {
    /**
     * All ten parameters are Strings, so swapping two at a call site still compiles but sends each
     * value under the other's key.
     */
    var sessionKey: String? = sessionKey
    var UUID: String? = UUID
    var APIID: String? = APIID
    var apkType: String? = apkType
    var countryCode: String? = countryCode
    var socketCMD: String? = socketCMD
    var queryCMD: String? = queryCMD
    var queryRetType: String? = queryRetType
    var TimeStemp: String? = TimeStemp
    var terminalNo: String? = terminalNo
}
