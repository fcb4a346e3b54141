/*
 * Pairs a header and a body, both built in the constructor from eleven header strings, a string
 * map and the cancel details.
 */
package com.gartador.trippass.network.apiCancelChargeCardDanal

import com.gartador.trippass.apimodel.CancelChargeCardDanalInfo_Data

import java.util.HashMap

class ParamData_Cancel_ChargeCardDanal (sessionKey: String?, UUID: String?, APIID: String?, apkType: String?, partnerID: String?, countryCode: String?, socketCMD: String?, queryCMD: String?, queryRetType: String?, TimeStemp: String?, terminalNo: String?, data: HashMap<String, String>, cancelInfo: CancelChargeCardDanalInfo_Data) {

    var header: header? = null
    var body: body? = null

    init {
        // Each !! throws NullPointerException if its argument is null, so the object is never
        // built in that case.
        header = header(sessionKey!!, UUID!!, APIID!!, apkType!!, partnerID!!, countryCode!!, socketCMD!!, queryCMD!!, queryRetType!!, TimeStemp!!, terminalNo!!)
        body = body(data,cancelInfo)
    }
}
