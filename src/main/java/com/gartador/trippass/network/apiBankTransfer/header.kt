/*
 * Holds the ten header strings for a bank transfer request, copied one to one from the constructor
 * into mutable properties.
 */
package com.gartador.trippass.network.apiBankTransfer

class header internal constructor(sessionKey: String, UUID: String, APIID: String, apkType: String,
                                  countryCode: String, socketCMD: String, queryCMD: String,
                                  queryRetType: String, TimeStemp: String, terminalNo: String) {

    var sessionKey: String? = null
    var UUID: String? = null
    var APIID: String? = null
    var apkType: String? = null
    var countryCode: String? = null
    var socketCMD: String? = null
    var queryCMD: String? = null
    var queryRetType: String? = null
    var TimeStemp: String? = null
    var terminalNo: String? = null

    /**
     * All ten arguments are non-null, so every property is set after construction;
     * ParamData_BankTransfer enforces this with !! before it calls this constructor.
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
