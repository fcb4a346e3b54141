/*
 * Declares two callbacks that each receive a single String payload.
 */
package com.gartador.trippass.tmp

/**
 * The result of a store-barcode request (GetStoreBarcode): the reply text, or the failure's text.
 */
interface PikeyListener {
    fun OnSuccess(data: String)
    fun OnFail(data: String)
}
