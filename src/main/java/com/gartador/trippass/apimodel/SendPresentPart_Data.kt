/*
 * Mirrors SendPresentAll_Data without sendCompleteCnt; every property is a mutable non-null
 * String.
 */
package com.gartador.trippass.apimodel

data class SendPresentPart_Data(
    var retCode : String,
    var retMsg : String,
    var approvalNo: String
)
