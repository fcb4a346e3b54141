/*
 * Wraps one request in a header and a body. The ten header strings are passed on to header, and
 * the key-value map goes to body, which copies only the entries it recognizes. Both properties are
 * set during construction.
 */
package com.gartador.trippass.network.apiCheckQRType

class ParamData_CheckQRType(sessionKey: String?,
                         UUID: String?,
                         APIID : String?,
                         apkType : String?,
                         countryCode : String?,
                         socketCMD : String?,
                         queryCMD : String?,
                         queryRetType : String?,
                         TimeStemp : String?,
                         terminalNo : String?,
                         data: HashMap<String,String>)
{
    var header: header? = null
    var body: body? = null

    init {
        // Each !! throws NullPointerException if its argument is null. The header is built first,
        // so a null argument stops construction before body is created.
        header = com.gartador.trippass.network.apiCheckQRType.header(sessionKey!!,UUID!!,APIID!!,apkType!!,countryCode!!,socketCMD!!,queryCMD!!,queryRetType!!,TimeStemp!!,terminalNo!!)
        body = com.gartador.trippass.network.apiCheckQRType.body(data)
    }
}
