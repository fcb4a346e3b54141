/*
 * Assembles the send-present request from a header, built from ten strings, and a body, built from
 * a string map and a card list, once at construction.
 */
package com.gartador.trippass.network.apiSendPresentAll

import com.gartador.trippass.network.apimodel.SendCardInfo_Data

import java.util.ArrayList
import java.util.HashMap

class ParamData_SendPresentAll(sessionKey:String?, UUID:String?, APIID:String?, apkType:String?, countryCode:String?, socketCMD:String?, queryCMD:String?, queryRetType:String?, TimeStemp:String?, terminalNo:String?, data:HashMap<String, String>, sendCardInfoArr:ArrayList<SendCardInfo_Data>){
    var header:header? = null
    var body:body? = null
    init {
        // Each !! throws NullPointerException on a null argument, so no object is built if any
        // header value is missing.
        header = header(sessionKey!!, UUID!!, APIID!!, apkType!!, countryCode!!, socketCMD!!, queryCMD!!, queryRetType!!, TimeStemp!!, terminalNo!!)
        body = body(data, sendCardInfoArr)
    }
}
