/*
 * Copies recognised entries from a string map into nine nullable fields; keys must match exactly,
 * other keys are ignored, and a field whose key is absent stays null.
 */
package com.gartador.trippass.network.apiZero

import java.util.HashMap

class body( data: HashMap<String, String>) {

    var rspCode:String? = null
    var vat:String? = null
    var frcsFee:String? = null
    var frcsId:String? = null
    var regAgcid:String? = null
    var tmnId:String? = null
    var qrGubun:String? = null
    var checkChar:String? = null
    var tdPrice:String? = null

    init {
        // Each key appears once in a HashMap, so the order of the loop does not change the result;
        // for example {"vat":"100","x":"1"} sets only vat to "100".
        for( k in data.keys ){
            when(k){
                "rspCode"-> this.rspCode = data.get(k)
                "vat"-> this.vat = data.get(k)
                "frcsFee"-> this.frcsFee = data.get(k)
                "frcsId"-> this.frcsId = data.get(k)
                "regAgcid"-> this.regAgcid = data.get(k)
                "tmnId"-> this.tmnId = data.get(k)
                "qrGubun"-> this.qrGubun = data.get(k)
                "checkChar"-> this.checkChar = data.get(k)
                "tdPrice"-> this.tdPrice = data.get(k)
            }
        }
    }
}
