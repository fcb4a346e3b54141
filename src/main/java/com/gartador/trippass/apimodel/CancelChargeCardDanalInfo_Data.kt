/*
 * Bundles eight mutable String fields; data-class equality, hashing and copy cover all eight.
 */
package com.gartador.trippass.apimodel

data class CancelChargeCardDanalInfo_Data(
    var orgDate:String,
    var orgCardApprovaNo:String,
    var TID:String,
    var orgOrderNo:String,
    var retApprovalNo:String,
    var orgAmount:String,
    var cancelType:String,
    var reason:String

)
