/*
 * Pairs a base currency code with a quoted currency code, both strings.
 */
package com.gartador.trippass.network.apimodel.request

data class LiquidGetFx_Data(
    var baseCurrencyCode: String,
    var quotedCurrencyCode: String,
)
