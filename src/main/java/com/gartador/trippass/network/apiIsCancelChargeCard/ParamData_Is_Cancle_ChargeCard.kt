/*
 * Builds the request envelope for the card charge cancellation call. Eleven nullable header
 * strings are forced non-null and passed to header. The data map goes to body, which keeps only
 * the keys it recognises.
 */
package com.gartador.trippass.network.apiIsCancelChargeCard

import java.util.HashMap

class ParamData_Is_Cancle_ChargeCard (
    sessionKey: String?,
    UUID: String?,
    APIID: String?,
    apkType: String?,
    partnerID: String?,
    countryCode: String?,
    socketCMD: String?,
    queryCMD: String?,
    queryRetType: String?,
    TimeStemp: String?,
    terminalNo: String?,
    data : HashMap<String,String>
){
    var header : header? =null
    var body : body?=null
    init {
        // Each !! throws NullPointerException when its argument is null, so construction fails
        // before any body is built.
        this.header = header(sessionKey!!,
                    UUID!! ,
                    APIID!! ,
                    apkType!! ,
                    partnerID!! ,
                    countryCode!! ,
                    socketCMD!! ,
                    queryCMD!! ,
                    queryRetType!! ,
                    TimeStemp!! ,
                    terminalNo!!)
        this.body = body(data)
    }
}
