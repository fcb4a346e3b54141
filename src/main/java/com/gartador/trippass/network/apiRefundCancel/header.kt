/*
 * Holds the eight header strings of a refund-cancel request as mutable fields, copied one to one
 * from the constructor.
 */
package com.gartador.trippass.network.apiRefundCancel

class header( sessionKey:String, UUID:String, apkType:String, partnerID:String,  MID:String,  socketCMD:String, TimeStemp:String, terminalNo:String) {
    /**
     * The fields are nullable although the constructor takes non-null strings, so later assignment
     * may still set them to null.
     */
    var sessionKey:String? =null
    var UUID: String? = null
    var apkType:String? =null
    var partnerID:String? =null
    var MID:String? =null
    var socketCMD:String? =null
    var TimeStemp:String? = null
    var terminalNo:String? = null
    init {
        this.sessionKey = sessionKey
        this.UUID =  UUID
        this.apkType =  apkType
        this.partnerID =  partnerID
        this.MID =  MID
        this.socketCMD =  socketCMD
        this.TimeStemp =  TimeStemp
        this.terminalNo = terminalNo
    }
}
