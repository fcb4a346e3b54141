/*
 * Builds the request envelope for the PIKEY call in the same way as the cancellation request, but
 * without a partnerID. Ten header strings go to this package's header and the data map goes to its
 * body.
 */
package com.gartador.trippass.network.apiPIKEY

import java.util.HashMap

class ParamData_PIKEY(sessionKey: String?,
                      UUID: String?,
                      APIID: String?,
                      apkType: String?,
                      countryCode: String?,
                      socketCMD: String?,
                      queryCMD: String?,
                      queryRetType: String?,
                      TimeStemp: String?,
                      terminalNo: String?,
                      data : HashMap<String,String>){
    var header : header? =null
    var body : body?=null
    init {
        // Any null argument makes its !! throw NullPointerException, so no envelope is produced.
        this.header = header(sessionKey!!,
            UUID!! ,
            APIID!! ,
            apkType!! ,
            countryCode!! ,
            socketCMD!! ,
            queryCMD!! ,
            queryRetType!! ,
            TimeStemp!! ,
            terminalNo!!)
        this.body = body(data)
    }
}
