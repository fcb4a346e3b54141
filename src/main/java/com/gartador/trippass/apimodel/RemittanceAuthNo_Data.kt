/*
 * Carries retCode and retMsg together with certificationNo and certificationIdx, each a non-null
 * mutable string.
 */
package com.gartador.trippass.apimodel

data class RemittanceAuthNo_Data(
    var retCode: String,
    var retMsg: String,
    var certificationNo: String,
    var certificationIdx: String
)
