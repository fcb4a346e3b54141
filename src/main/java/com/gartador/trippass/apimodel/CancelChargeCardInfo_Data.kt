/*
 * Groups five mutable string fields, with value-based equals, hashCode, copy and toString.
 */
package com.gartador.trippass.apimodel

data class CancelChargeCardInfo_Data(
    var orgDate: String,
    var orgCardApprovaNo: String,
    var TID : String,
    var orgOrderNo : String,
    var retApprovalNo : String
)
