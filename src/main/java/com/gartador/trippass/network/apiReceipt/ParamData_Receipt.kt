/*
 * Packs ten header strings and a key map into a header and a body, which are created in that order
 * when the object is constructed.
 */
package com.gartador.trippass.network.apiReceipt

import java.util.HashMap

class ParamData_Receipt(sessionKey: String?, UUID:String?, APIID: String?, apkType:String?, countryCode: String?, socketCMD: String?, queryCMD:String?, queryRetType:String?, TimeStemp: String?, terminalNo:String?, data: HashMap<String, String>){
    var header: header?=null
    var body: body?=null
    init {
        // Any null argument throws NullPointerException here, before the body is built.
        header= header(sessionKey!!,UUID!!,APIID!!,apkType!!,countryCode!!,socketCMD!!,queryCMD!!,queryRetType!!,TimeStemp!!,terminalNo!!)
        body= body(data)
    }
}
