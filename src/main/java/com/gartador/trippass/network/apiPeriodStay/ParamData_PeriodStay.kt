/*
 * Builds a header from ten strings and a body from a string map, both at construction.
 */
package com.gartador.trippass.network.apiPeriodStay

import java.util.HashMap

class ParamData_PeriodStay (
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
     * A null in any of the ten header arguments throws NullPointerException here, before body is
     * built.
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
