/*
 * Stores the three constructor strings unchanged in mutable fields, which callers may later set to
 * null.
 */
package com.gartador.trippass.network.apiZero

class header( type : String,  repCd : String,  terminalNo : String) {

    var type:String? = null
    var repCd:String? = null
    var terminalNo:String? = null

    init {
        this.type = type
        this.repCd = repCd
        this.terminalNo = terminalNo
    }
}
