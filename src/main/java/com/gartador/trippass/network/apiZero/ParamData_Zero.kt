/*
 * Builds the header, body and lord parts at construction from three strings and two maps.
 */
package com.gartador.trippass.network.apiZero

import java.util.HashMap

class ParamData_Zero(type: String?, repCd: String?, terminalNo: String?, dataBody: HashMap<String,String>, lordBody: HashMap<String,String>) {
    /**
     * A null type, repCd or terminalNo throws NullPointerException here.
     */
    var Header:com.gartador.trippass.network.apiZero.header? =
        com.gartador.trippass.network.apiZero.header(type!!, repCd!!, terminalNo!!)
    var Body:com.gartador.trippass.network.apiZero.body? =
        com.gartador.trippass.network.apiZero.body(dataBody)
    var LORD:com.gartador.trippass.network.apiZero.lord? =
        com.gartador.trippass.network.apiZero.lord(lordBody)
}
