/*
 * Copies recognised entries of a string map into seven nullable fields, leaving each field null
 * when its key is absent from the map.
 */
package com.gartador.trippass.network.apiPresent

class body(data: HashMap<String, String>) {
    var UserIP: String? = null
    var cardNo: String? = null
    var retMsg: String? = null
    var userID: String? = null
    var approvalNo: String? = null
    var transType: String? = null
    var retCode: String? = null
    
    init {
        for (key in data.keys){
            // Keys must match exactly, case included. Unlisted keys are skipped silently, and a
            // map holds each key once, so no field is assigned twice; an empty map leaves all
            // seven null.
            when(key){
                "UserIP" -> UserIP = data[key]
                "cardNo" -> cardNo = data[key]
                "retMsg" -> retMsg = data[key]
                "userID" -> userID = data[key]
                "approvalNo" -> approvalNo = data[key]
                "transType" -> transType = data[key]
                "retCode" -> retCode = data[key]
            }
        }
    }

}
