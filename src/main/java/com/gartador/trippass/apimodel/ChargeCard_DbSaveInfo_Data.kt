/*
 * Carries a save result as four mutable strings: code, message, IDX and approval number.
 */
package com.gartador.trippass.apimodel

data class ChargeCard_DbSaveInfo_Data (
        var retCode: String,
        var retMsg: String,
        var IDX: String,
        var retApprovalNo: String)
