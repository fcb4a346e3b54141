/*
 * Pairs an eleven-string header, which includes partnerID, with a body filled from a string map,
 * creating the header first.
 */
package com.gartador.trippass.network.apiPymentQr

class ParamData_PAYMENT_QR(sessionKey: String?, UUID: String?, APIID: String?, apkType: String?, countryCode: String?, socketCMD: String?, queryCMD: String?, queryRetType: String?, TimeStemp: String?, terminalNo: String?, partnerID: String?, data: HashMap<String, String>) {
    /**
     * Any null among the eleven strings makes `!!` throw NullPointerException, so the body is
     * never built.
     */
    var header: header? = header(sessionKey!!,UUID!!,APIID!!,apkType!!,countryCode!!,socketCMD!!,queryCMD!!,queryRetType!!,TimeStemp!!,terminalNo!!,partnerID!!)
    var body: body? = body(data)
}
