/*
 * Holds the header strings of the cancellation request as mutable properties. They are copied one
 * to one from the constructor, in the same order as ParamData_Is_Cancle_ChargeCard passes them.
 */
package com.gartador.trippass.network.apiIsCancelChargeCard

class header (
    sessionKey: String,
    UUID: String,
    APIID: String,
    apkType: String,
    partnerID: String,
    countryCode: String,
    socketCMD: String,
    queryCMD: String,
    queryRetType: String,
    TimeStemp: String,
    terminalNo: String
){
    /**
     * The properties are nullable although the constructor accepts only non-null values, so they
     * start non-null but can be set to null later.
     */
    var sessionKey     : String?  = null
    var UUID           : String?  = null
    var APIID          : String?  = null
    var apkType        : String?  = null
    var partnerID      : String?  = null
    var countryCode    : String?  = null
    var socketCMD      : String?  = null
    var queryCMD       : String?  = null
    var queryRetType   : String?  = null
    var TimeStemp      : String?  = null
    var terminalNo     : String?  = null
    init {
        // The this. prefix is required because each parameter shadows the property of the same
        // name.
        this.sessionKey     = sessionKey
        this.UUID           = UUID
        this.APIID          = APIID
        this.apkType        = apkType
        this.partnerID      = partnerID
        this.countryCode    = countryCode
        this.socketCMD      = socketCMD
        this.queryCMD       = queryCMD
        this.queryRetType   = queryRetType
        this.TimeStemp      = TimeStemp
        this.terminalNo     = terminalNo
    }
}
