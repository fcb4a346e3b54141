/*
 * Carries retCode and retMsg plus CEO and TaxNo, all mutable non-null Strings.
 */
package com.gartador.trippass.apimodel

data class StoreDetailInfo_Data(
    var retCode : String,
    var retMsg : String,
    var CEO: String,
    var TaxNo: String
)
