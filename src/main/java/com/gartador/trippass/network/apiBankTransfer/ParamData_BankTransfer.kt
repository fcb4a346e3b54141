/*
 * Builds a bank transfer request from ten header strings, a data map and a CardBuyInfo_Data list,
 * creating header and body in init.
 */
package com.gartador.trippass.network.apiBankTransfer

import com.gartador.trippass.network.apimodel.CardBuyInfo_Data

import java.util.ArrayList
import java.util.HashMap

class ParamData_BankTransfer internal constructor(sessionKey: String?, UUID: String?, APIID: String?, apkType: String?,
                                                  countryCode: String?, socketCMD: String?, queryCMD: String?,
                                                  queryRetType: String?, TimeStemp: String?, terminalNo: String?,
                                                  data: HashMap<String, String>, cardBuyInfoArr: ArrayList<CardBuyInfo_Data>) {


    var header: header? = null
    var body: body? = null


    init {
        // The parameters are nullable but header needs non-null strings, so each !! throws
        // NullPointerException during construction if any of the ten values is null.
        this.header= com.gartador.trippass.network.apiBankTransfer.header(sessionKey!!, UUID!!, APIID!!, apkType!!, countryCode!!, socketCMD!!,
                queryCMD!!, queryRetType!!, TimeStemp!!, terminalNo!!)
        this.body= com.gartador.trippass.network.apiBankTransfer.body(data, cardBuyInfoArr)
    }


}
