/*
 * Assembles a charge-card request from header values and body data, filling both parts during
 * construction.
 */
package com.gartador.trippass.network.apiChargeCard

import com.gartador.trippass.network.apimodel.CardInfo_Data
import com.gartador.trippass.network.apimodel.VanInfo_Data

import java.util.HashMap

class ParamData_ChargeCard(sessionKey: String?,
                           UUID: String?,APIID:String?,apkType:String?, partnerID:String?,
                           countryCode: String?, socketCMD: String?, queryCMD: String?,queryRetType: String?, TimeStemp:String?,
                           terminalNo: String?, data: HashMap<String, String>,cardInfo:CardInfo_Data,vanInfo: VanInfo_Data) {
    var header: header?=null
    var body: body?=null
    init {
        // Every header argument is forced non-null with !!, so a null in any of them throws
        // NullPointerException before the body is built.
        header =header(sessionKey!!,UUID!!, APIID!!, apkType!!, partnerID!!, countryCode!!, socketCMD!!, queryCMD!!, queryRetType!!, TimeStemp!!, terminalNo!!)
        body = body(data, cardInfo, vanInfo)
    }

}
