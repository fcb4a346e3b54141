/*
 * Holds seven mutable string fields, result_cd through cancelDateTime, compared by value as a data
 * class.
 */
package com.gartador.trippass.apimodel

data class CancelChargeCard_CardApprovalInfo_Data(
    var result_cd: String,
    var result_msg: String,
    var mid: String,
    var tid: String,
    var paid_amt: String,
    var moid: String,
    var cancelDateTime: String
)
