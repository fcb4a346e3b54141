/*
 * Pairs one CancelChargeCard_CardApprovalInfo_Data with one CancelChargeCard_DbSaveInfo_Data as a
 * single mutable value.
 */
package com.gartador.trippass.apimodel

data class CancelChargeCard_Data(
    var cardApprovalInfo: CancelChargeCard_CardApprovalInfo_Data,
    var dbSaveInfo: CancelChargeCard_DbSaveInfo_Data
)
