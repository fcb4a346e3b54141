/*
 * Holds retCode, retMsg and approvalNo as non-null mutable strings with data-class value equality.
 */
package com.gartador.trippass.apimodel

data class RegistQr_Data(
    var retCode: String,
    var retMsg: String,
    var approvalNo: String
)
