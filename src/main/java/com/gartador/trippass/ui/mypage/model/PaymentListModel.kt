/*
 * Declares a plain holder of seventeen mutable, non-null String properties with no logic of its
 * own, so any parsing of amounts or dates falls to the code that fills or reads it.
 */
package com.gartador.trippass.ui.mypage.model

/**
 * As a data class, its equals, hashCode, toString and copy use all seventeen properties, and
 * because each is a var, changing one after storing an instance as a hash-based key breaks
 * lookups.
 */
data class PaymentListModel(
    var rIDX                 : String,
    var IDX                 : String,
    var rgDate                 : String,
    var transType                 : String,
    var transTypeName                 : String,
    var CardNo                 : String,
    var transMoney                 : String,
    var payChk                 : String,
    var approvalNo                 : String,
    var payCard                 : String,
    var payCupon                 : String,
    var retType                 : String,
    var payMileage                 : String,
    var payMessage                 : String,
    var Remark                 : String,
    var cardValance                 : String,
    var SysDate                 : String
)
