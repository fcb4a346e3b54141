/*
 * Copies six known keys from a string map into nullable fields; unknown keys are ignored and
 * fields for absent keys stay null.
 */
package com.gartador.trippass.network.apiReceipt

import java.util.HashMap

class body(data: HashMap<String, String>) {
    var retCode:String?=null
    var approvalNo:String?=null
    var IDX:String?=null
    var userID:String?=null
    var retMsg:String?=null
    var UserIP:String?=null
    init {
        for (key in data.keys)
        {
            // Matching is exact and case-sensitive, so a key such as "userId" would not set
            // userID.
            when(key){
                "UserIP" -> this.UserIP=data[key]
                "retMsg" -> this.retMsg=data[key]
                "userID"-> this.userID=data[key]
                "IDX"-> this.IDX=data[key]
                "approvalNo"-> this.approvalNo=data[key]
                "retCode"-> this.retCode=data[key]
            }
        }
    }
}
