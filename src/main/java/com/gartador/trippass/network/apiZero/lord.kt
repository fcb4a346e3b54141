/*
 * Fills four nullable fields from a string map by exact key match and skips unknown keys; for
 * example {"title":"Hi"} sets title and leaves the other three null.
 */
package com.gartador.trippass.network.apiZero

import java.util.HashMap

class lord( data: HashMap<String, String>) {

    var title:String? = null
    var tokenID:String? = null
    var pushIDX:String? = null
    var msgType:String? = null

    init {
        for (k in data.keys) {
            when (k) {
                "title" -> this.title = data.get(k)
                "tokenID" -> this.tokenID = data.get(k)
                "pushIDX" -> this.pushIDX = data.get(k)
                "msgType" -> this.msgType = data.get(k)
            }
        }
    }
}
