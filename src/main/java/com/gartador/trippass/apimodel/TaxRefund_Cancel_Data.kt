/*
 * Carries a response code plus message; as a data class, compares by value.
 */
package com.gartador.trippass.apimodel

data class TaxRefund_Cancel_Data(
    var retCode: String,      //응답코드
    var retMsg: String
)
