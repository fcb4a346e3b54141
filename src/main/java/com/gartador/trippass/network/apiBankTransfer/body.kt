/*
 * Carries the bank transfer body: eight string fields filled from matching map keys, plus the
 * CardBuyInfo_Data list. Keys it does not recognise are dropped, and keys that are absent leave
 * their fields null.
 */
package com.gartador.trippass.network.apiBankTransfer

import com.gartador.trippass.network.apimodel.CardBuyInfo_Data

import java.util.ArrayList
import java.util.HashMap

class body internal constructor(data: HashMap<String, String>, cardBuyInfoArr: ArrayList<CardBuyInfo_Data>) {

    var requestType: String? = null
    var retCode: String? = null
    var approvalNo: String? = null
    var userID: String? = null
    var retMsg: String? = null
    var passNo: String? = null
    var buyPrice: String? = null
    var UserIP: String? = null
    var cardBuyInfo: ArrayList<CardBuyInfo_Data>? = null

    init {

        // The order of the map's keys does not matter, because each key sets at most one property.
        for (key in data.keys) {

            when (key) {

                "requestType" -> this.requestType = data[key]
                "retCode" -> this.retCode = data[key]
                "approvalNo" -> this.approvalNo = data[key]
                "userID" -> this.userID = data[key]
                "retMsg" -> this.retMsg = data[key]
                "passNo" -> this.passNo = data[key]
                "buyPrice" -> this.buyPrice = data[key]
                "UserIP" -> this.UserIP = data[key]

            }

        }
        // The caller's list itself is stored, not a copy, so later changes to that list show up in
        // this body.
        this.cardBuyInfo = cardBuyInfoArr
    }

}
