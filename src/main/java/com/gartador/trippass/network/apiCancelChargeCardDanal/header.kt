/*
 * Holds eleven header strings, each copied from the constructor parameter of the same name into
 * its field.
 */
package com.gartador.trippass.network.apiCancelChargeCardDanal

class header(sessionKey: String, UUID: String, APIID: String, apkType: String, partnerID: String, countryCode: String, socketCMD: String, queryCMD: String, queryRetType: String, TimeStemp: String, terminalNo: String) {
    var sessionKey: String? = null
    var UUID: String? = null
    var APIID: String? = null
    var apkType: String? = null
    var partnerID: String? = null
    var countryCode: String? = null
    var socketCMD: String? = null
    var queryCMD: String? = null
    var queryRetType: String? = null
    var TimeStemp: String? = null
    var terminalNo: String? = null

    /**
     * Because the parameters are non-null, every field holds a value once construction ends, even
     * though each is declared nullable. Later writes may still set null.
     */
    init {
        this.sessionKey = sessionKey
        this.UUID = UUID
        this.APIID = APIID
        this.apkType = apkType
        this.partnerID = partnerID
        this.countryCode = countryCode

        this.socketCMD = socketCMD
        this.queryCMD = queryCMD
        this.queryRetType = queryRetType

        this.TimeStemp = TimeStemp
        this.terminalNo = terminalNo
    }
}
