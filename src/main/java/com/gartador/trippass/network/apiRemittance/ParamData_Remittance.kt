/*
 * Builds a request object from ten header strings and a key-value map. The header is built first
 * from the strings, then the body takes its values from the map.
 */
package com.gartador.trippass.network.apiRemittance

import java.util.HashMap

class ParamData_Remittance(
        sessionKey: String?,
        uuid: String?,
        apiId: String?,
        apkType: String?,
        countryCode: String?,
        socketCmd: String?,
        queryCmd: String?,
        queryRetType: String?,
        timeStamp: String?,
        terminalNo: String?,
        data: HashMap<String, String>) {

    /**
     * Each !! throws a NullPointerException if that argument is null, so a null argument stops
     * construction before the body is created.
     */
    var header: header? = header(sessionKey!!,uuid!!,apiId!!,apkType!!,countryCode!!,socketCmd!!,queryCmd!!,queryRetType!!,timeStamp!!,terminalNo!!)
    var body: body? = body(data)
}
