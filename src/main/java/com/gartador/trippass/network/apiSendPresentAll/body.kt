/*
 * Copies recognised entries from a string map into typed fields of the send-present body, and
 * keeps the card list alongside them.
 */
package com.gartador.trippass.network.apiSendPresentAll

import com.gartador.trippass.network.apimodel.SendCardInfo_Data

import java.util.ArrayList
import java.util.HashMap

class body(data:HashMap<String,String>, sendCardInfoArr:ArrayList<SendCardInfo_Data>) {
    var userID:String? = null
    var UserIP:String? = null
    var passNo:String? = null
    var sendMoney:String? = null
    var receiverPhone:String? = null
    var receiverUserID:String? = null
    var retMsg:String? = null
    var retCode:String? = null
    var sendCardInfo:ArrayList<SendCardInfo_Data>? = null

    init {
        // Keys are matched exactly and case-sensitively, and keys outside the eight listed are
        // ignored. A field stays null when its key is absent, so a map holding userID and
        // sendmoney sets only userID.
        for(key in data.keys){
            when(key){
                "userID" -> {
                    this.userID = data[key]
                }
                "UserIP" -> {
                    this.UserIP = data[key]
                }
                "passNo" -> {
                    this.passNo = data[key]
                }
                "sendMoney" -> {
                    this.sendMoney = data[key]
                }
                "receiverPhone" -> {
                    this.receiverPhone = data[key]
                }
                "receiverUserID" -> {
                    this.receiverUserID = data[key]
                }
                "retMsg" -> {
                    this.retMsg = data[key]
                }
                "retCode" -> {
                    this.retCode = data[key]
                }
            }
        }
        // Stores the given list itself rather than a copy, so later changes to that list show in
        // this body.
        this.sendCardInfo = sendCardInfoArr
    }
}
