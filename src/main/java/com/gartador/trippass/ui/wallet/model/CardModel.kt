/*
 * Mutable data class holding one card's values for the wallet UI; every property is a var, so
 * instances may change after creation.
 */
package com.gartador.trippass.ui.wallet.model

data class CardModel(var viewType: Int, var check: Boolean, var type: String, var money: Int, var cardIdx: String,
                     var cardNumber: String, var rgDate: String, var endDate: String, var giftBfURL: String, var rewardType: String,
                     var rewardName: String)
