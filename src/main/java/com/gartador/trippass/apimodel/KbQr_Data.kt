/*
 * Bundles three non-null strings, rspnCd, otcNo and aprvDmanSfe, compared by value.
 */
package com.gartador.trippass.apimodel

data class KbQr_Data(
    var rspnCd : String,
    var otcNo : String,
    var aprvDmanSfe : String
)
