/*
 * Holds one payment-detail record as plain strings: result code and message, amounts, store
 * details, approval data and card fields, with no parsing or checks.
 */
package com.gartador.trippass.apimodel

/**
 * Equality, hashCode and copy use all 21 properties, and each is a non-null mutable String that
 * must be given at construction.
 */
data class PaymentDetailList_Data(

    var retCode: String,
    var retMsg: String,
    var stopChk: String,
    var memberTotal: String,
    var taxRefund: String,
    var dcPrice: String,
    var storeInfoName: String,
    var storeInfoCeo: String,
    var storeInfoBusinessNo: String,
    var storeInfoAddress: String,
    var storeInfoPhoneNo: String,
    var approvalDate: String,
    var approvalNo: String,
    var remark: String,
    var transTypeName: String,
    var cardNo: String,
    var otcNumber: String,
    var payType: String,
    var cardType: String,
    var cardNumber: String,
    var cardName: String

)
