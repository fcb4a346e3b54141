/*
 * Holds one record of charge settings as a data class: a return code and message plus rate, price,
 * point and flag values, all stored as text.
 */
package com.gartador.trippass.apimodel

/**
 * Every one of the 25 properties is a mutable, non-null String with no default, so each must be
 * supplied when constructing; equals, hashCode and copy cover them all.
 */
data class ChargeBase_Data (
    var retCode : String,
    var retMsg : String,
    var IDX	: String,
    var TypeCode: String,
    var dcMileagePointRate: String,
    var presentMileagePoint:String,
    var presentMPguideMoney: String,
    var memberRegistMileagePoint:String,
    var cashPaymentCPointRate: String,
    var cardSaleStoreCode: String,
    var cashBuyCardRefundRate: String,
    var cardBuyCardRefundRate: String,
    var serviceName: String,

    var minTaxFreePrice : String,
    var maxTaxFreePrice : String,
    var paymentCashBackCashUser : String,
    var paymentCashBackCashSps : String,
    var paymentCashBackCardUser : String,
    var paymentCashBackCardSps : String,
    var otherGiftCompanyList : String,
    var pointSystemUsed : String,
    var testModeDisplay : String,
    var localCardChargeRate : String,
    var forignCardChargeRate : String,
    var faceScan : String

    )
