/*
 * Groups fifteen mutable String fields into one value; amounts, currency codes and the datetime
 * stay text, and the data class supplies equality, hashing and copy.
 */
package com.gartador.trippass.network.apimodel.request

data class LiquidMpmPayments_Data(
    var idempotencyKey: String,
    var merchantAmount: String,
    var customerAmount: String,
    var payee: String,
    var name:String,
    var merchantCurrencyCode: String,
    var serviceCode: String,
    var customerCurrencyCode: String,
    var channel: String,
    var channelInfo: String,
    var payerId: String,
    var transactionDatetime: String,
    var orderId: String,
    var cardIdx: String,
    var cardNo:String
)
