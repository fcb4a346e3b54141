/*
 * Holds a response code and its message as two mutable strings.
 */
package com.gartador.trippass.apimodel

data class TaxRefundExport_Data(
    var retCode: String,      //응답코드
    var retMsg: String
)
