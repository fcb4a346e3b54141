/*
 * Keeps eleven strings as mutable properties copied from constructor arguments, with partnerID as
 * the eleventh.
 */
package com.gartador.trippass.network.apiPymentQr

class header(sessionKey: String, UUID: String, APIID: String, apkType: String, countryCode: String, socketCMD: String, queryCMD: String, queryRetType: String, TimeStemp: String, terminalNo: String, partnerID: String) {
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
    /**
     * Like the others, this property is nullable, although its constructor parameter is non-null.
     */
    var partnerID: String?= partnerID
}
