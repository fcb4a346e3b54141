/*
 * Same two-string retCode and retMsg shape; both fields can be reassigned after construction.
 */
package com.gartador.trippass.apimodel

data class IsCancelChargeCard_Data(
    var retCode : String,
    var retMsg : String
)
