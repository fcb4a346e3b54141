/*
 * Pairs a card number with a drop type, both kept as strings.
 */
package com.gartador.trippass.network.apimodel.request

data class BcDrop_Data(
    var cardNo: String,
    var dropType: String,
)
