/*
 * Pairs a response code with its message; instances compare by value.
 */
package com.gartador.trippass.apimodel

data class TaxRefundRegistReceipt_Data(
    var retCode: String,      //응답코드
    var retMsg: String
)
