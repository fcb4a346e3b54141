/*
 * Assembles the store-detail request from a header of ten strings and a body read from a map, both
 * built once at construction.
 */
package com.gartador.trippass.network.apiStoreDetailInfo

import java.util.HashMap

class ParamData_StoreDetailInfo(sessionKey:String?, UUID:String?, APIID:String?, apkType:String?, countryCode:String?, socketCMD:String?, queryCMD:String?, queryRetType:String?, TimeStemp:String?, terminalNo:String?, data:HashMap<String, String>){
    var header:header? = null
    var body:body? = null
    init {
        // A null header argument makes !! throw NullPointerException.
        header = header(sessionKey!!, UUID!!, APIID!!, apkType!!, countryCode!!, socketCMD!!, queryCMD!!, queryRetType!!, TimeStemp!!, terminalNo!!)
        body = body(data)
    }
}
