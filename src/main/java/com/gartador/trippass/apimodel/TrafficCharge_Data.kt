/*
 * Holds a return code, a message, an approval number and an approval date, all as strings.
 */
package com.gartador.trippass.apimodel

data class TrafficCharge_Data (
    var retCode : String,
    var retMsg : String,
    var approvalNo : String,
    var approvalDate : String
)
