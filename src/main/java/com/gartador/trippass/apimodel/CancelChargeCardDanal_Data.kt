/*
 * Holds eight non-null, mutable Strings, each required by the constructor, with no defaults.
 */
package com.gartador.trippass.apimodel

data class CancelChargeCardDanal_Data(
    var result_cd:String,
    var result_msg:String,
    var mid:String,
    var tid:String,
    var paid_amt:String,
    var moid:String,
    var cancelDateTime:String,
    var svc_nm:String

)
