package com.gartador.trippass.tmp

/**
 * Result of a store-charge barcode request (StoreChargeApi): OnSuccess gets the reply body, OnFail the failure's
 * text.
 */
interface PikeyListener {
    fun OnSuccess(data: String)
    fun OnFail(data: String)
}
