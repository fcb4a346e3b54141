/*
 * Maps recognised string entries onto the store-detail body's fields and leaves the rest null.
 */
package com.gartador.trippass.network.apiStoreDetailInfo

import java.util.HashMap

class body(data:HashMap<String, String>) {
    var  userID:String? = null
    var  UserIP:String? = null
    var  passNo:String? = null
    var  CheckType:String? = null
    var  StoreType:String? = null
    var  StoreCode:String? = null
    var  retMsg:String? = null
    var  retCode:String? = null

    init {
        // Only the eight exact, case-sensitive keys are read, and other keys are skipped. A field
        // stays null when its key is missing or maps to null, so a map holding StoreCode and
        // storeType sets only StoreCode.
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
                "CheckType" -> {
                    this.CheckType = data[key]
                }
                "StoreType" -> {
                    this.StoreType = data[key]
                }
                "StoreCode" -> {
                    this.StoreCode = data[key]
                }
                "retMsg" -> {
                    this.retMsg = data[key]
                }
                "retCode" -> {
                    this.retCode = data[key]
                }
            }
        }
    }
}
