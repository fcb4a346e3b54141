/*
 * Pairs a return code and message with a nullable receiver list, so null and empty differ.
 */
package com.gartador.trippass.apimodel

data class CheckPresentReceiver_Data(
        var retCode:String,
        var retMsg:String,
        var retData: ArrayList<CheckPresentReceiverArr_Data>?
)
