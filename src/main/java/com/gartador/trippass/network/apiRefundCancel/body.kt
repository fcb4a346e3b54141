/*
 * Copies up to seven recognised entries of a string map into matching nullable fields, and ignores
 * any other keys.
 */
package com.gartador.trippass.network.apiRefundCancel

class body(data:HashMap<String, String>) {
    var purchsSn: String? = null
    var retCode: String? = null
    var approvalNo: String? = null
    var approvalDate: String? = null
    var price: String? = null
    var MID: String? = null
    var retMsg: String? = null
    init {
        // Matching is exact and case-sensitive, and a field whose key is absent stays null.
        for(k in data.keys){
            when(k){
                "purchsSn"->{purchsSn = data.get(k)}
                "retCode"->{retCode = data.get(k)}
                "approvalNo"->{approvalNo = data.get(k)}
                "approvalDate"->{approvalDate = data.get(k)}
                "price"->{price = data.get(k)}
                "MID"->{MID = data.get(k)}
                "retMsg"->{retMsg = data.get(k)}
            }
        }
    }
}
