/*
 * Holds retCode, retMsg, approvalNo and sendCompleteCnt, each a mutable, non-null String.
 */
package com.gartador.trippass.apimodel

data class SendPresentAll_Data(
    var retCode : String,
    var retMsg : String,
    var approvalNo: String,
    var sendCompleteCnt: String
)
