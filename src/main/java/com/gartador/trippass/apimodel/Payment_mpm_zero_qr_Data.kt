/*
 * Carries only a return code, a message and a PUSHIDX, all Strings.
 */
package com.gartador.trippass.apimodel

data class Payment_mpm_zero_qr_Data(
    var retCode: String,
    var retMsg: String,
    var PUSHIDX: String
    )
