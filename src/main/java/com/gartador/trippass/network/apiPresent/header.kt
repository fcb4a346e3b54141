/*
 * Stores ten strings as mutable properties, each initialised straight from the constructor
 * argument of the same name.
 */
package com.gartador.trippass.network.apiPresent

class header(
        sessionKey: String,
        UUID: String,
        APIID: String,
        apkType: String,
        countryCode: String,
        socketCMD: String,
        queryCMD: String,
        queryRetType: String,
        TimeStemp: String,
        terminalNo: String)
     {
    /**
     * The properties are typed nullable while the constructor parameters are not, so values start
     * non-null but can be set to null afterwards.
     */
    var sessionKey: String? = sessionKey
    var UUID: String?= UUID
    var APIID: String?= APIID
    var apkType: String?= apkType
    var countryCode: String?= countryCode
    var socketCMD: String?= socketCMD
    var queryCMD: String?= queryCMD
    var queryRetType: String?= queryRetType
    var TimeStemp: String?= TimeStemp
    var terminalNo: String?= terminalNo
}
