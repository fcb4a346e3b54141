/*
 * Fills named nullable fields from matching entries of a string map and keeps the cancel details
 * alongside them. All of this happens in the constructor, in a single pass over the map's keys.
 */
package com.gartador.trippass.network.apiCancelChargeCardDanal

import com.gartador.trippass.apimodel.CancelChargeCardDanalInfo_Data

import java.util.HashMap

class body (data: HashMap<String, String>, cancelInfoData: CancelChargeCardDanalInfo_Data) {

    var storeCode: String? = null
    var payMonth: String? = null
    var retCode: String? = null
    var totPayment: String? = null

    var approvalNo: String? = null
    var userEMail: String? = null
    var approvalType: String? = null
    var userName: String? = null
    var payRate: String? = null
    var payCard: String? = null
    var userID: String? = null

    var retMsg: String? = null
    var passNo: String? = null
    var UserIP: String? = null
    var cancelInfo: CancelChargeCardDanalInfo_Data? = null

    init {

        for (key in data.keys) {

            // Matching is exact and case-sensitive. Unlisted keys are ignored, and fields whose
            // keys are missing remain null. For example, {"payCard" to "X", "unused" to "Y"} sets
            // payCard to "X" and leaves the other thirteen fields null. Each key sets its own
            // field, so the iteration order of the map has no effect.
            when (key) {
                "UserIP" -> UserIP = data[key]
                "passNo" -> passNo = data[key]
                "retMsg" -> retMsg = data[key]
                "userID" -> userID = data[key]
                "payCard" -> payCard = data[key]
                "payRate" -> payRate = data[key]
                "userName" -> userName = data[key]
                "approvalType" -> approvalType = data[key]
                "userEMail" -> userEMail = data[key]
                "approvalNo" -> approvalNo = data[key]
                "totPayment" -> totPayment = data[key]
                "retCode" -> retCode = data[key]
                "payMonth" -> payMonth = data[key]
                "storeCode" -> storeCode = data[key]
                else -> {
                }
            }

        }

        // The cancel details are kept as passed in, after the loop. The map is not retained.
        this.cancelInfo = cancelInfoData

    }
}
