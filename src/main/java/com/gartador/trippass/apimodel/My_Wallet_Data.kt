package com.gartador.trippass.apimodel

/**
 * Counts and balances stay strings and need parsing before arithmetic.
 */
class My_Wallet_Data(
    var giftCount : String ,
    var giftTotalPrice : String ,
    var cardbalance : String ,
)
