/*
 * Fills ten nullable fields, covering QR code, barcode, pass and result values, from matching
 * entries of a string map; absent keys leave their fields null.
 */
package com.gartador.trippass.network.apiPymentQr

class body(data: HashMap<String, String>) {
    var QRCODE: String? = null
    var QrTime: String? = null
    var QrType: String? = null
    var UserIP: String? = null
    var cardNo: String? = null
    var passNo: String? = null
    var retMsg: String? = null
    var userID: String? = null
    var retCode: String? = null
    var BarCode: String? = null
    
    init {
        for (key in data.keys){
            // Matching is exact and case-sensitive, so "qrcode" would not set QRCODE. Keys outside
            // the ten listed are ignored, and an empty map leaves every field null.
            when(key){
                "QRCODE" -> QRCODE = data[key]
                "QrTime" -> QrTime = data[key]
                "QrType" -> QrType = data[key]
                "UserIP" -> UserIP = data[key]
                "cardNo" -> cardNo = data[key]
                "passNo" -> passNo = data[key]
                "retMsg" -> retMsg = data[key]
                "userID" -> userID = data[key]
                "retCode" -> retCode = data[key]
                "BarCode" -> BarCode = data[key]
            }
        }
    }

}
