/*
 * Bundles a header built from ten strings and a body filled from a string map into one object; the
 * header is created before the body.
 */
package com.gartador.trippass.network.apiPresent

class ParamData_Present(sessionKey: String?, UUID: String?, APIID: String?, apkType: String?, countryCode: String?, socketCMD: String?, queryCMD: String?, queryRetType: String?, TimeStemp: String?, terminalNo: String?,   data: HashMap<String, String>) {
        /**
         * Each `!!` throws NullPointerException on a null argument, so construction fails before
         * any body field is read.
         */
        var header: header? = header(sessionKey!!,UUID!!,APIID!!,apkType!!,countryCode!!,socketCMD!!,queryCMD!!,queryRetType!!,TimeStemp!!,terminalNo!!)
        var body: body? = body(data)
        }
