/*
 * Copies nine recognized entries of a string map into same-named nullable fields for the
 * push-token request.
 */
package com.gartador.trippass.network.apiFcm

class body(data: HashMap<String,String>) {

    var retCode: String? = null
    var retMsg: String? = null
    var UserIP: String? = null
    var token: String? = null
    var phoneNo: String? = null
    var userID: String? = null
    var os_ver: String? = null
    var app_ver: String? = null
    var model: String? = null

    init {
        // Unmatched keys are dropped and absent keys leave their field null. Names must match
        // exactly, so "os_ver" is copied but "osVer" is not.
        for (key in data.keys) {
            when (key) {
                "UserIP" -> UserIP = data[key]
                "token" -> token = data[key]
                "phoneNo" -> phoneNo = data[key]
                "userID" -> userID = data[key]
                "os_ver" -> os_ver = data[key]
                "app_ver" -> app_ver = data[key]
                "model" -> model = data[key]
                "retCode" -> retCode = data[key]
                "retMsg" -> retMsg = data[key]
            }
        }

    }
}
