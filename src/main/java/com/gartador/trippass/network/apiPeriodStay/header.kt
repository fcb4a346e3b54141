/*
 * Stores ten header strings, copying each non-null constructor argument into a same-named mutable
 * property.
 */
package com.gartador.trippass.network.apiPeriodStay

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
         * Declared nullable though the parameters are not, so any property may be cleared to null
         * after construction; nothing here validates content.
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
