/*
 * Turns a flat string map into a typed request body. The init walks every key and copies the value
 * of each of fourteen recognised names into the property of the same name, leaving the rest null.
 */
package com.gartador.trippass.network.apiIsCancelChargeCard

import com.gartador.trippass.network.apimodel.CardBuyInfo_Data
import com.gartador.trippass.network.apimodel.CardInfo_Data
import com.gartador.trippass.network.apimodel.VanInfo_Data

import java.util.ArrayList
import java.util.HashMap

class body ( data : HashMap<String,String>){
    /**
     * The init never fills cardBuyInfo, cardInfo or vanInfo, so they stay null unless assigned
     * after construction.
     */
    var cardBuyInfo: ArrayList<CardBuyInfo_Data> ?= null
    var cardInfo : CardInfo_Data ?= null
    var vanInfo : VanInfo_Data ?= null
    var storeCode     : String?=null
    var payMonth      : String?=null
    var retCode       : String?=null
    var totPayment    : String?=null
    var approvalNo    : String?=null
    var userEMail     : String?=null
    var approvalType  : String?=null
    var userName      : String?=null
    var payRate       : String?=null
    var payCard       : String?=null
    var userID        : String?=null
    var retMsg        : String?=null
    var passNo        : String?=null
    var UserIP        : String?=null
    init {
        // Matching is exact and case-sensitive: "UserIP" sets UserIP while "userIP" is skipped.
        // Keys with no branch, such as "cardInfo", fall through the when and are ignored. An empty
        // map leaves every property null.
        data.keys.forEach {
            when(it){
                "storeCode"    ->  storeCode       = data[it]
                "payMonth"     ->  payMonth        = data[it]
                "retCode"      ->  retCode         = data[it]
                "totPayment"   ->  totPayment      = data[it]
                "approvalNo"   ->  approvalNo      = data[it]
                "userEMail"    ->  userEMail       = data[it]
                "approvalType" ->  approvalType    = data[it]
                "userName"     ->  userName        = data[it]
                "payRate"      ->  payRate         = data[it]
                "payCard"      ->  payCard         = data[it]
                "userID"       ->  userID          = data[it]
                "retMsg"       ->  retMsg          = data[it]
                "passNo"       ->  passNo          = data[it]
                "UserIP"       ->  UserIP          = data[it]
            }
        }
    }
}
