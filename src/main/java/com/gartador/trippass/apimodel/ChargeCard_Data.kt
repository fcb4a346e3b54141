/*
 * Holds one card charge result as two mutable parts: approval info and save info.
 */
package com.gartador.trippass.apimodel

data class ChargeCard_Data (
        var cardApprovalInfo: ChargeCard_CardApprovalInfo_Data,
        var dbSaveInfo: ChargeCard_DbSaveInfo_Data)
