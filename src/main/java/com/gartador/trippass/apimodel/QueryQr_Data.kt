/*
 * Five non-null String fields; endDate and giftBalance stay unparsed text.
 */
package com.gartador.trippass.apimodel

data class QueryQr_Data(
    var retCode: String,
    var retMsg: String,
    var giftNo: String,
    var endDate: String,
    var giftBalance: String
)
