/*
 * Holds one charge-list entry as fourteen String fields, including dates, amounts and flags; the
 * class itself does no parsing or validation.
 */
package com.gartador.trippass.apimodel

/**
 * Every field is var, so an entry can change after construction, and the generated equals compares
 * all fourteen fields.
 */
data class ChargeListArr_Data(
        var rIDX : String // 상품권 IDX
      , var IDX : String //바우처 IDX
      , var RgDate : String
      , var giftNo : String
      , var remarkGiftNo : String
      , var endDate : String
      , var saleCost : String
      , var couponValance : String
      , var ApprovalNo : String
      , var statusName : String
      , var issuedCompany : String
      , var StopChk : String
      , var StopType : String
      , var Sysdate : String
)
