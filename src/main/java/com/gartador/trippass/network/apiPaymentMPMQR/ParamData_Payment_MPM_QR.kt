/*
 * Wraps ten header strings and a string map into a header object and a body object, both built at
 * construction.
 */
package com.gartador.trippass.network.apiPaymentMPMQR

import java.util.HashMap

class ParamData_Payment_MPM_QR (
    sessionKey: String?
    ,UUID:String?
    ,APIID:String?
    ,apkType: String?
    ,countryCode: String?
    ,socketCMD: String?
    ,queryCMD: String?
    ,queryRetType:String?
    ,TimeStemp:String?
    ,terminalNo:String?
    ,data: HashMap<String, String>
)
{
    /**
     * Each !! throws NullPointerException if that argument is null, so all ten must be non-null.
     */
    var header: header? = header(sessionKey!!
        ,UUID!!
        ,APIID!!
        ,apkType!!
        ,countryCode!!
        ,socketCMD!!
        ,queryCMD!!
        ,queryRetType!!
        ,TimeStemp!!
        ,terminalNo!!)

    var body: body? = body(data)

}
