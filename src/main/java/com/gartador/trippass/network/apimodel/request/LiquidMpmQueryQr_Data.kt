/*
 * Bundles three mutable String fields; the datetime is kept as plain text.
 */
package com.gartador.trippass.network.apimodel.request

data class LiquidMpmQueryQr_Data (
    var qrPayload: String,
    var datetime: String,
    var idempotencyKey: String
)
