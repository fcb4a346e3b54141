/*
 * Pairs a card number with a pause flag held as a string, not a Boolean.
 */
package com.gartador.trippass.network.apimodel.request

data class BcPause_Data(
    var cardNo: String,
    var isPauseYn: String,
)
