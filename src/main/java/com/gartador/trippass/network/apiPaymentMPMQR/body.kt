/*
 * Copies entries of a string map into named payment fields such as prices, return code, approval
 * number, card and QR data. The constructor walks the keys once and sets the property named by
 * each recognized key; properties with no key stay null.
 */
package com.gartador.trippass.network.apiPaymentMPMQR

import java.util.HashMap

class body (

    data:HashMap<String,String>
) {


    var payPrice:String?=null
    var retCode:String?=null
    var approvalNo:String? =null
    var salePrice:String?=null
    var taxRefund:String?=null
    var StoreCode: String?=null
    var taxRefundType:String? =null
    var payType: String? =null
    var userID: String? =null
    var retMsg :String? =null
    var passNo :String? =null
    var cardNo:String? =null
    var QrType:String? =null
    var QrTime:String? =null
    var QRcode:String? =null
    /**
     * Keys must match the field names exactly, case included: a map holding "qrcode" leaves QRcode
     * null, while "QRcode" -> "ABC" sets QRcode to "ABC".
     */
    init {

        // A map has no duplicate keys, so each field is set at most once and the HashMap's
        // iteration order does not change the result.
        for (i in data.keys) {
            // Keys with no branch here fall through the when with no effect, so extra entries are
            // ignored.
            when (i) {

                "payPrice" -> {
                    payPrice = data[i]
                }
                "retCode" -> {
                    retCode = data[i]
                }
                "approvalNo" -> {
                    approvalNo = data[i]
                }
                "salePrice"->{
                    salePrice = data[i]
                }
                "taxRefund"->{
                    taxRefund = data[i]
                }
                "StoreCode"->{
                    StoreCode = data[i]
                }
                "taxRefundType"->{
                    taxRefundType = data[i]
                }
                "payType"->{
                    payType = data[i]
                }
                "userID"->{
                    userID = data[i]
                }
                "retMsg"->{
                    retMsg = data[i]
                }
                "passNo"->{
                    passNo = data[i]
                }
                "cardNo"->{
                    cardNo = data[i]
                }
                "QrType"->{
                    QrType = data[i]
                }
                "QrTime"->{
                    QrTime = data[i]
                }
                "QRcode"->{
                    QRcode = data[i]
                }

            }
        }
    }

}
