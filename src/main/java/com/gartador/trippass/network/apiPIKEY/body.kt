/*
 * Copies nine recognised keys from a string map into same-named nullable properties, such as
 * PIKEY, passportNo and birthDate, during construction.
 */
package com.gartador.trippass.network.apiPIKEY

import java.util.HashMap

class body (data : HashMap<String,String>){
    var passportName : String ?= null
    var retCode      : String ?= null
    var passportNo   : String ?= null
    var PIKEY        : String ?= null
    var sex          : String ?= null
    var retMsg       : String ?= null
    var birthDate    : String ?= null
    var countryCode  : String ?= null
    var UserIP       : String ?= null

    init {

        // Keys are compared exactly. An unknown key is skipped and an absent key leaves its
        // property null, so a map holding only retCode and retMsg sets those two properties and
        // nothing else.
        data.keys.forEach{
            when(it){
                "UserIP"            ->{UserIP = data[it] }
                "countryCode"       ->{countryCode = data[it] }
                "birthDate"         ->{birthDate = data[it] }
                "retMsg"            ->{retMsg = data[it] }
                "sex"               ->{sex = data[it] }
                "PIKEY"             ->{PIKEY = data[it] }
                "passportNo"        ->{passportNo = data[it] }
                "retCode"           ->{retCode = data[it] }
                "passportName"      ->{passportName = data[it] }

            }
        }

    }
}
