/*
 * Response with a result code and message plus the drawDate and drawCertiNo string fields.
 */
package com.gartador.trippass.apimodel

data class AtmAuthNumber_Data(
    var retCode: String,
    var retMsg: String,
    var drawDate : String,
    var drawCertiNo: String
)
