/*
 * Maps a string dictionary onto seventeen nullable fields for the QR-type check. Each field takes
 * the value stored under a key spelled exactly like it.
 */
package com.gartador.trippass.network.apiCheckQRType

class body(data: HashMap<String,String>) {

    var storeName: String? = null
    var taxRefundStore: String? = null
    var retCode: String? = null
    var VISAstayDate: String? = null
    var telNo: String? = null
    var StoreType: String? = null
    var StoreCode: String? = null
    var payType: String? = null
    var VISAjobType: String? = null
    var retMsg: String? = null
    var UserIP: String? = null
    var QrType: String? = null
    var CheckType: String? = null
    var QRcode: String? = null
    var VISAname: String? = null
    var VISAType: String? = null
    var VISAnatName: String? = null

    init {
        // Visits every key once. Keys that match no branch below are ignored, and any field whose
        // key is absent stays null.
        for (key in data.keys) {
            // Matching is exact and case-sensitive, so "QrType" sets QrType while "qrtype" sets
            // nothing. For example, a map holding retCode to A and extra to B sets only retCode to
            // A, and the other sixteen fields stay null.
            when (key) {
                "VISAnatName" -> VISAnatName = data[key]
                "VISAType" -> VISAType = data[key]
                "VISAname" -> VISAname = data[key]
                "QRcode" -> QRcode = data[key]
                "CheckType" -> CheckType = data[key]
                "QrType" -> QrType = data[key]
                "UserIP" -> UserIP = data[key]
                "retMsg" -> retMsg = data[key]
                "VISAjobType" -> VISAjobType = data[key]
                "payType" -> payType = data[key]
                "StoreCode" -> StoreCode = data[key]
                "StoreType" -> StoreType = data[key]
                "telNo" -> telNo = data[key]
                "VISAstayDate" -> VISAstayDate = data[key]
                "retCode" -> retCode = data[key]
                "taxRefundStore" -> taxRefundStore = data[key]
                "storeName" -> storeName = data[key]
            }
        }

    }
}
