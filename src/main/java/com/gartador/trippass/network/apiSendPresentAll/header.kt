/*
 * Holds the ten request header values for the send-present call, assigning each constructor
 * argument to the property of the same name.
 */
package com.gartador.trippass.network.apiSendPresentAll

/**
 * Every parameter is non-null, so each property starts non-null. They are declared nullable and
 * mutable, so only a later assignment can clear them.
 */
class header(sessionKey:String, UUID:String, APIID:String, apkType:String, countryCode:String, socketCMD:String, queryCMD:String, queryRetType:String, TimeStemp:String, terminalNo:String){
    var sessionKey:String? = null
    var UUID:String? = null
    var APIID:String? = null
    var apkType:String? = null
    var countryCode:String? = null
    var socketCMD:String? = null //socketCMD
    var queryCMD:String? = null //queryCMD
    var queryRetType:String? = null
    var TimeStemp:String? = null
    var terminalNo:String? = null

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
