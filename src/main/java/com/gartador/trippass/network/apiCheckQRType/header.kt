/*
 * Holds the ten header strings for the QR-type check. The constructor takes them as non-null
 * arguments and copies each into a mutable property with the same name.
 */
package com.gartador.trippass.network.apiCheckQRType

class header(sessionKey: String,
             UUID: String,
             APIID : String, apkType : String,
             countryCode : String,
             socketCMD : String,
             queryCMD : String,
             queryRetType : String,
             TimeStemp : String,
             terminalNo : String){


    /**
     * Each property is nullable although the constructor requires non-null values. They all hold
     * values right after construction, but any of them may later be set to null.
     */
    var sessionKey: String? = null

    var UUID: String? = null

    var APIID: String? = null

    var apkType: String? = null

    var countryCode: String? = null

    var socketCMD: String? = null

    var queryCMD: String? = null

    var queryRetType: String? = null

    var TimeStemp : String? = null

    var terminalNo: String? = null

    /**
     * Inside init, a bare name refers to the constructor parameter, so this. is what directs each
     * assignment to the property.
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
