/*
 * Groups refund-cancel parameters into a header of eight strings and a body read from a map.
 */
package com.gartador.trippass.network.apiRefundCancel

class ParamData_RefundCancel(sessionKey:String?, UUID:String?, apkType:String?, partnerID:String?,
                             MID:String?,  socketCMD:String?, TimeStemp:String?, terminalNo:String?, data:HashMap<String, String>) {
    var header: header? = null
    var body: body? = null
    init {
        // Any null header argument throws NullPointerException here via !!.
        header = com.gartador.trippass.network.apiRefundCancel.header(sessionKey!!, UUID!!, apkType!!, partnerID!!, MID!!, socketCMD!!, TimeStemp!!, terminalNo!!)
        body = com.gartador.trippass.network.apiRefundCancel.body(data)
    }
}
