/*
 * Packs eight header strings and a key map into the refund header and body, which are built in
 * init in that order.
 */
package com.gartador.trippass.network.apiRefund

import java.util.HashMap

class ParamData_Refund(sessionKey: String?, UUID:String?,apkType: String?, partnerID:String?,MID:String?, socketCMD:String?, TimeStemp: String?, terminalNo:String?, data: HashMap<String, String>){
    var header: header?=null
    var body: body?=null
    init {
        // Any null argument throws NullPointerException here.
        header= header(sessionKey!!,UUID!!,apkType!!,partnerID!!,MID!!,socketCMD!!,TimeStemp!!,terminalNo!!)
        body= body(data)
    }
}
