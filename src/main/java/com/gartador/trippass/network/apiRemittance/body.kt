/*
 * Fills seventeen nullable string fields from the entries of a string map, one field per
 * recognised key. The init block does all of the work when the object is constructed.
 */
package com.gartador.trippass.network.apiRemittance

import java.util.HashMap

class body(data: HashMap<String,String>) {

    /**
     * Every value stays the raw string from the map, including counts and amounts; nothing is
     * parsed or checked here.
     */
    var passFailureCount: String? = null
    var requestType: String? = null
    var retCode: String? = null
    var CertificationIDX: String? = null
    var remitValue: String? = null
    var remitPassNo: String? = null
    var accountMan: String? = null
    var userID: String? = null
    var retMsg: String? = null
    var remark: String? = null
    var passNo: String? = null
    var UserIP: String? = null
    var accountNo: String? = null
    var bankType: String? = null
    var bankName: String? = null
    var bankCode: String? = null
    var CertificationNo: String? = null

    /**
     * Keys must match exactly, including case, so "certificationIDX" would not set
     * CertificationIDX. Unknown keys are skipped, and fields whose key is missing stay null.
     */
    init {
        // Each value is looked up by key with data[key], which returns a nullable String; that
        // fits the nullable fields.
        for(key in data.keys) {
            when(key) {
                "passFailureCount" -> { passFailureCount = data[key] }
                "requestType" -> { requestType = data[key] }
                "retCode" -> { retCode= data[key] }
                "CertificationIDX" -> { CertificationIDX = data[key] }
                "remitValue" -> { remitValue = data[key] }
                "remitPassNo" -> { remitPassNo = data[key] }
                "accountMan" -> { accountMan = data[key] }
                "userID" -> { userID = data[key] }
                "retMsg" -> { retMsg= data[key] }
                "remark" -> { remark = data[key] }
                "passNo" -> { passNo = data[key] }
                "UserIP" -> { UserIP = data[key] }
                "accountNo" -> { accountNo= data[key] }
                "bankType" -> { bankType = data[key] }
                "bankName" -> { bankName = data[key] }
                "bankCode" -> { bankCode = data[key] }
                "CertificationNo" -> { CertificationNo= data[key] }
            }
        }
    }
}
