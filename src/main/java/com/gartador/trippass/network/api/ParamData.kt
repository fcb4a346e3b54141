/*
 * Wraps the ten request values in a header object and the field map in a body object when
 * constructed, and retCode and retMsg then read back from that body.
 */
package com.gartador.trippass.network.api

class ParamData(
    sessionKey: String,
    UUID: String,
    APIID: String,
    apkType: String,
    countryCode: String,
    socketCMD: String,
    queryCMD: String,
    queryRetType: String,
    TimeStemp: String,
    terminalNo: String,
    data: HashMap<String, String>
) {
     var header: header?
     var body: body?

    // The reply's result code and message, as its body carries them ("0" is success).
    val retCode: String
        get() = body!!.retCode!!
    /**
     * Like retCode, this throws NullPointerException if body or its message is null.
     */
    val retMsg: String
        get() = body!!.retMsg!!

    init {
        header = header(
            sessionKey,
            UUID,
            APIID,
            apkType,
            countryCode,
            socketCMD,
            queryCMD,
            queryRetType,
            TimeStemp,
            terminalNo
        )

        body = body(
            data
        )
    }

}
