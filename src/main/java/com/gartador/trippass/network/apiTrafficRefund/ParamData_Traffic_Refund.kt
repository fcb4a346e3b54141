/*
 * Builds one request object from ten header strings and a data map, making a header part and a
 * body part at construction; the header copies the strings as given, and the body keeps only the
 * data keys it recognises.
 */
package com.gartador.trippass.network.apiTrafficRefund

import java.util.HashMap

class ParamData_Traffic_Refund( sessionKey:String,  UUID:String, APIID:String, apkType:String, countryCode:String,socketCMD:String, queryCMD:String, queryRetType:String, TimeStemp:String, terminalNo:String, data: HashMap<String,String>) {
    var header: com.gartador.trippass.network.apiTrafficRefund.header? =
        com.gartador.trippass.network.apiTrafficRefund.header(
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
    var body: com.gartador.trippass.network.apiTrafficRefund.body? =
        com.gartador.trippass.network.apiTrafficRefund.body(
            data
        )
}
