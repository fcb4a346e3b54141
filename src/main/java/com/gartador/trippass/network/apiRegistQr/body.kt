/*
 * Fills nullable string fields from the entries of a string map, one field per recognised key. The
 * init block does all of the work when the object is constructed.
 */
package com.gartador.trippass.network.apiRegistQr

import java.util.HashMap

class body(data: HashMap<String,String>) {

    var retCode : String? = null
    var cardBalance: String? = null
    var userID : String? = null
    var retMsg : String? = null
    var passNo : String? = null
    var giftNo : String? = null
    var cardNo : String? = null
    var endDate : String? = null
    var UserIP : String? = null
    var giftBalance : String? = null

    /**
     * Keys must match exactly, including case. Unknown keys are ignored, and a field whose key is
     * missing stays null, so an empty map leaves every field null.
     */
    init {
        for(key in data.keys) {
            when(key) {
                "retCode" -> { retCode = data[key] }
                "cardBalance" -> { cardBalance = data[key] }
                "userID" -> { userID= data[key] }
                "retMsg" -> { retMsg = data[key] }
                "passNo" -> { passNo = data[key] }
                "giftNo" -> { giftNo = data[key] }
                "cardNo" -> { cardNo = data[key] }
                "endDate" -> { endDate = data[key] }
                "UserIP" -> { UserIP= data[key] }
                "giftBalance" -> { giftBalance = data[key] }
            }
        }
    }
}
