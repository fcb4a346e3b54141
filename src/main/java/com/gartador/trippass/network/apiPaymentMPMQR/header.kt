/*
 * Holds ten header strings, each copied from a non-null constructor argument into a mutable
 * property of the same name.
 */
package com.gartador.trippass.network.apiPaymentMPMQR

class header (
    sessionKey: String
    ,UUID:String
    ,APIID:String
    ,apkType: String
    ,countryCode: String
    ,socketCMD: String
    ,queryCMD: String
    ,queryRetType:String
    ,TimeStemp:String
    ,terminalNo:String
) {

    /**
     * The properties are nullable though the parameters are not, so they can be set to null later.
     */
    var sessionKey: String? = sessionKey
    var UUID: String? = UUID
    var APIID: String? = APIID
    var apkType: String? = apkType
    var countryCode: String? = countryCode
    var socketCMD: String? = socketCMD
    var queryCMD: String? = queryCMD
    var queryRetType: String? = queryRetType
    var TimeStemp:String? = TimeStemp
    var terminalNo:String? = terminalNo

}
