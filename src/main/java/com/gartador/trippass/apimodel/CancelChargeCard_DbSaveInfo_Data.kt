/*
 * Holds four mutable strings; retApprovalNo matches the same-named field in
 * CancelChargeCardInfo_Data.
 */
package com.gartador.trippass.apimodel

data class CancelChargeCard_DbSaveInfo_Data(
    var retCode: String,
    var retMsg: String,
    var IDX: String,
    var retApprovalNo: String
)
