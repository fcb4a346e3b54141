/*
 * Holds ten header strings in mutable nullable fields. The constructor copies each value from a
 * non-null argument, so a new instance has no null field until a caller sets one.
 */
package com.gartador.trippass.network.apiRemittance

class header(
        sessionKey: String,
        UUID:String,
        APIID:String,
        apkType:String,
        countryCode: String,
        socketCMD: String,
        queryCMD: String,
        queryRetType: String,
        TimeStemp: String,
        terminalNo: String) {

    var sessionKey : String? = null
    var UUID : String? = null
    var APIID : String? = null
    var apkType : String? = null
    var countryCode : String? = null
    var socketCMD : String? = null
    var queryCMD : String? = null
    var queryRetType : String? = null
    var TimeStemp : String? = null
    var terminalNo : String? = null

    /**
     * The explicit this is needed because each parameter has the same name as its field. A bare
     * name refers to the parameter, which cannot be reassigned, so values only reach the fields
     * through this.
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
