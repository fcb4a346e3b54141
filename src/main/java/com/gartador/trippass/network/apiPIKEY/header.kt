/*
 * Stores the ten header strings of the PIKEY request in mutable properties, in the order
 * ParamData_PIKEY passes them. Unlike the cancellation header, it has no partnerID.
 */
package com.gartador.trippass.network.apiPIKEY

class header (
        sessionKey: String,
                UUID: String,
                APIID: String,
                apkType: String,
                countryCode: String,
                socketCMD: String,
                queryCMD: String,
                queryRetType: String,
                TimeStemp: String,
                terminalNo: String
){
    /**
     * The properties are declared nullable, so a value can be cleared after construction even
     * though every constructor parameter is non-null.
     */
    var sessionKey     : String?     = null
    var UUID           : String?     = null
    var APIID          : String?     = null
    var apkType        : String?     = null
    var countryCode    : String?     = null
    var socketCMD      : String?     = null
    var queryCMD       : String?     = null
    var queryRetType   : String?     = null
    var TimeStemp      : String?     = null
    var terminalNo     : String?     = null

    init {
        // The this. prefix assigns the property. Without it, the name refers to the read-only
        // parameter and the assignment would not compile.
        this.sessionKey     = sessionKey
        this.UUID           = UUID
        this.APIID          = APIID
        this.apkType        = apkType
        this.countryCode    = countryCode
        this.socketCMD      = socketCMD
        this.queryCMD       = queryCMD
        this.queryRetType   = queryRetType
        this.TimeStemp      = TimeStemp
        this.terminalNo     = terminalNo
    }

}
