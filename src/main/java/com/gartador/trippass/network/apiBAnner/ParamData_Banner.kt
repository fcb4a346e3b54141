/*
 * Builds a banner request by passing the ten header strings to header and the data map to body
 * during construction, so both properties are already filled when the constructor returns.
 */
package com.gartador.trippass.network.apiBAnner

import java.util.HashMap

class ParamData_Banner internal constructor(sessionKey: String, UUID: String, APIID: String, apkType: String,
                                            countryCode: String, socketCMD: String, queryCMD: String,
                                            queryRetType: String, TimeStemp: String, terminalNo: String,
                                            data: HashMap<String, String>) {


    /**
     * Both properties are nullable and mutable even though init always assigns them, so callers
     * can still replace or clear them later.
     */
    var header: header? = null
    var body: body? = null

    init {
        this.header= com.gartador.trippass.network.apiBAnner.header(sessionKey, UUID, APIID, apkType, countryCode, socketCMD, queryCMD, queryRetType, TimeStemp, terminalNo)
        this.body= com.gartador.trippass.network.apiBAnner.body(data)
    }
}
