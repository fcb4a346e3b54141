/*
 * Groups refund-request parameters into a header of eight strings and a body that combines a
 * string map with a product list.
 */
package com.gartador.trippass.network.apiRefundRequest

import com.gartador.trippass.apimodel.Store_Product_Data

class ParamData_RefundRequest(sessionKey:String?, UUID:String?, apkType:String?, partnerID:String?,
                              MID:String?,  socketCMD:String?, TimeStemp:String?, terminalNo:String?,
                              data:HashMap<String,String>, storeProductArr: ArrayList<Store_Product_Data>) {
    var header: header? = null
    var body: body? = null
    init {
        // Each !! throws NullPointerException when that header argument is null, before the body
        // is built.
        header = com.gartador.trippass.network.apiRefundRequest.header(sessionKey!!, UUID!!, apkType!!, partnerID!!,
            MID!!, socketCMD!!, TimeStemp!!, terminalNo!!)
        body = com.gartador.trippass.network.apiRefundRequest.body(data, storeProductArr)
    }
}
