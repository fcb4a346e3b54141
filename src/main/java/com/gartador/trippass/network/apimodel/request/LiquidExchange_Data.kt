/*
 * Holds a merchant amount as a string plus merchant and customer currency codes.
 */
package com.gartador.trippass.network.apimodel.request

data class LiquidExchange_Data(
    var merchantAmount: String,
    var merchantCurrencyCode: String,
    var customerCurrencyCode: String,
)
