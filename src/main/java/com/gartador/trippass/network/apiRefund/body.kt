/*
 * Copies nine known keys from a string map into nullable refund fields, ignoring other keys;
 * fields for absent keys stay null.
 */
package com.gartador.trippass.network.apiRefund

import java.util.HashMap

class body(data: HashMap<String, String>) {
    var purchsSn:String?=null
    var taxRefundValue:String?=null
    var retCode:String?=null
    var Price:String?=null
    var stdLmt:String?=null
    var retMsg:String?=null
    var befLmt:String?=null
    var faceImage:String?=null
    var QRCODE:String?=null
    /**
     * All values stay strings; fields that look numeric, such as Price, are not parsed here.
     */
    init {
        for (key in data.keys)
        {
            when(key){
                "QRCODE" -> QRCODE=data[key]
                "faceImage" -> this.faceImage=data[key]
                "befLmt"-> this.befLmt=data[key]
                "retMsg"-> this.retMsg=data[key]
                "stdLmt"-> this.stdLmt=data[key]
                "Price"-> this.Price=data[key]
                "retCode"-> this.retCode=data[key]
                "taxRefundValue"-> this.taxRefundValue=data[key]
                "purchsSn"-> this.purchsSn=data[key]
            }
        }
    }
}
