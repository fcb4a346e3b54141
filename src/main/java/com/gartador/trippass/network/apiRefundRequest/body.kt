/*
 * Builds the refund-request body by copying fifteen recognised string-map entries into matching
 * nullable fields and attaching the product list as Items.
 */
package com.gartador.trippass.network.apiRefundRequest

import com.gartador.trippass.apimodel.Store_Product_Data

class body(data:HashMap<String,String>, storeProductArr: ArrayList<Store_Product_Data>) {
    var purchsSn: String? = null
    var taxRefundValue: String? = null
    var retCode: String? = null
    var approvalNo: String? = null
    var TaxNo: String? = null
    var Price: String? = null
    var MID: String? = null
    var CEO: String? = null
    var refundStoreType:String? =null
    var userID:String? = null
    var stdLmt: String? = null
    var retMsg: String? = null
    var befLmt: String? = null
    var faceImage: String? = null
    var QRCODE: String? = null
    var Items:ArrayList<Store_Product_Data>? =null
    init {
        // Keys are compared exactly, so case matters: "price" would be ignored here, even though
        // the cancel body uses that spelling. Unknown keys are skipped, and absent ones leave
        // their field null.
        for(k in data.keys){
            when(k){
                "purchsSn"->{purchsSn = data.get(k)}
                "taxRefundValue"->{taxRefundValue = data.get(k)}
                "retCode"->{retCode = data.get(k)}
                "approvalNo"->{approvalNo = data.get(k)}
                "TaxNo"->{TaxNo = data.get(k)}
                "Price"->{Price = data.get(k)}
                "MID"->{MID = data.get(k)}
                "CEO"->{CEO = data.get(k)}
                "refundStoreType"->{refundStoreType = data.get(k)}
                "userID"->{userID = data.get(k)}
                "stdLmt"->{stdLmt = data.get(k)}
                "retMsg"->{retMsg = data.get(k)}
                "befLmt"->{befLmt = data.get(k)}
                "faceImage"->{faceImage = data.get(k)}
                "QRCODE"->{QRCODE = data.get(k)}
            }
        }
        // Items takes the same list object that was passed in, not a copy, so later changes to
        // that list show through here.
        Items = storeProductArr
    }
}
