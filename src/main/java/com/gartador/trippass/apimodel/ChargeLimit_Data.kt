/*
 * Holds bank details, coupon and prepaid limits, and card charge rates in one record, all stored
 * as mutable strings.
 */
package com.gartador.trippass.apimodel

data class ChargeLimit_Data (
        var retCode: String,
        var retMsg: String,
        var BankCode: String,
        var BankNo: String,
        var BankMan: String,
        var cuponBuyLimit: String,
        var cuponDayBuyLimit: String,
        var cuponMonthBuyLimit: String,
        var cuponOneCardBuyLimit: String,
        var prepaidMaxChargeLimit: String,
        var localCardChargeRate: String,
        var forignCardChargeRate: String)
