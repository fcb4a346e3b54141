/*
 * Holds a header and a body that the constructor builds together from eleven header strings, a
 * string map and cancel details.
 */
package com.gartador.trippass.network.apiCancelChargeCard

import com.gartador.trippass.apimodel.CancelChargeCardInfo_Data

import java.util.HashMap

class ParamData_Cancel_ChargeCard (sessionKey: String?, UUID: String?, APIID: String?, apkType: String?, partnerID: String?, countryCode: String?, socketCMD: String?, queryCMD: String?, queryRetType: String?, TimeStemp: String?, terminalNo: String?, data: HashMap<String, String>, cancelInfo: CancelChargeCardInfo_Data) {

    var header: header? = null
    var body: body? = null

    init {
        // Each !! throws NullPointerException on a null argument, so no object is built in that
        // case.
        header = header(sessionKey!!, UUID!!, APIID!!, apkType!!, partnerID!!, countryCode!!, socketCMD!!, queryCMD!!, queryRetType!!, TimeStemp!!, terminalNo!!)
        body = body(data,cancelInfo)
    }
}
