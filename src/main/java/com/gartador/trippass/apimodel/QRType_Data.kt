/*
 * Holds eleven mutable, non-null String fields; every value, salePrice included, stays as text
 * with no parsing.
 */
package com.gartador.trippass.apimodel

data class QRType_Data(
    var retCode: String,
    var retMsg: String,
    var QrStatus: String,
    var StoreType: String,
    var storeName: String,
    var telNo: String,
    var taxRefundStore: String,
    var StoreCode: String,
    var QrType: String,
    var payType: String,
    var salePrice: String,
)
