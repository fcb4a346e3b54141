/*
 * Pairs a card number with its expiry, both kept as unvalidated strings.
 */
package com.gartador.trippass.network.apimodel.request

data class BcRegist_Data(
    var cardNo: String,
    var cardExpire: String,
)
