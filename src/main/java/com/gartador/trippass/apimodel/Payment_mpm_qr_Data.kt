/*
 * Carries a return code and message plus approval, store, price, count and gift-holding values,
 * each held as a String.
 */
package com.gartador.trippass.apimodel

data class Payment_mpm_qr_Data(
    var retCode: String,
    var retMsg: String,
    var IDX: String,
    var StoreCode: String,
    var ApprovalNo: String,       // 승인번호
    var ApprovalDate: String,
    var salePrice: String,
    var payCount: String,
    var giftHoldCount: String,
    var giftHoldBalance: String,
    )
