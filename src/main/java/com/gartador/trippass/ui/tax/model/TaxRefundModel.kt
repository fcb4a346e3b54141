/*
 * Holds one tax refund record as a data class whose fields are all mutable strings.
 */
package com.gartador.trippass.ui.tax.model

/**
 * Amounts and dates stay unparsed text, and equality and copy() cover every field.
 */
data class TaxRefundModel(
    var IDX: String,
    var RgDate: String,
    var refundType: String,
    var TaxRefundType: String,
    var salePrice: String,
    var refundPrice: String,
    var receptNo: String,
    var iconURL: String,
    var storeName: String,
    var itemName: String,
    var SysDate: String,
    var purchaseAmount: String,
    var taxRefundAmount: String,
    var refundCompany: String,
    var state: String,
)
