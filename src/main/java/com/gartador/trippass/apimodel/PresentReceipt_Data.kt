/*
 * Holds one record as eighteen mutable, non-null String properties: a return code and message,
 * item details, and matching rcv and snd user fields.
 */
package com.gartador.trippass.apimodel

/**
 * Every constructor parameter is required, with no default and no null allowed; the generated
 * equals, hashCode and copy cover all eighteen properties.
 */
data class PresentReceipt_Data (
    var retCode: String,
    var retMsg: String,
    var ApprovalNo: String,
    var RgDate: String,
    var EndDate: String,
    var GIftNo: String,
    var BarCode: String,
    var Cost: String,
    var ItemName: String,
    var rcvIDNO: String,
    var rcvUserID: String,
    var rcvUserName: String,
    var rcvUserPhone: String,
    var sndIDNO: String,
    var sndUserID: String,
    var sndUserName: String,
    var sndUserPhone: String,
    var message: String
)
