/*
 * Copies recognised keys from a string map into nullable payment fields and keeps the card and VAN
 * data objects alongside them, all within the constructor.
 */
package com.gartador.trippass.network.apiChargeCard

import com.gartador.trippass.network.apimodel.CardInfo_Data
import com.gartador.trippass.network.apimodel.VanInfo_Data

import java.util.HashMap

class body(data:HashMap<String, String>, cardInfoData: CardInfo_Data, vaninfoData: VanInfo_Data) {
    var storeCode: String? = null
    var payMonth: String? = null
    var retCode: String? = null
    var totPayment: String? = null
    var approvalNo: String? = null
    var cardBuyInfo: String? = null
    var currency: String? = null
    var userEMail: String? = null
    var approvalType: String? = null
    var userName: String? = null
    var payRate: String? = null
    var payCard: String? = null
    var userID: String? = null
    var retMsg: String? = null
    var passNo: String? = null
    var UserIP: String? = null
    var cardInfo: CardInfo_Data? = null
    var vanInfo: VanInfo_Data? = null

    init {
        // Each key of data is checked in turn; keys not listed below are ignored, and a listed key
        // missing from the map leaves its field null.
        for (key in data.keys) {
            // Matching is exact and case-sensitive, so for example "useremail" is skipped while
            // "userEMail" sets userEMail.
            when (key) {
                "storeCode" -> storeCode = data[key]
                "payMonth" -> payMonth = data[key]
                "retCode" -> retCode = data[key]
                "totPayment" -> totPayment = data[key]
                "approvalNo" -> approvalNo = data[key]
                "cardBuyInfo" -> cardBuyInfo = data[key]
                "currency" -> currency = data[key]
                "userEMail" -> userEMail = data[key]
                "approvalType" -> approvalType = data[key]
                "userName" -> userName = data[key]
                "payRate" -> payRate = data[key]
                "payCard" -> payCard = data[key]
                "userID" -> userID = data[key]
                "retMsg" -> retMsg = data[key]
                "passNo" -> passNo = data[key]
                "UserIP" -> UserIP = data[key]
            }
        }
        // The card and VAN objects are stored as given, after the map fields, whatever the map
        // held.
        cardInfo = cardInfoData
        vanInfo = vaninfoData
    }
}
