/*
 * Starts a barcode request as soon as it is constructed: the init block passes the constructor
 * values to a new StoreChargeApi, whose asynchronous result reaches the listener.
 */
package com.gartador.trippass.network.storecharge

import com.gartador.trippass.tmp.PikeyListener

class GetStoreBarcode(var pikey: String, var itemInfo: String, var amt: Int, listener: PikeyListener) {

   init {
      startApi(pikey = pikey, itemInfo = itemInfo, amt = amt, listener = listener)
   }

   fun startApi(pikey: String, itemInfo: String, amt:Int, listener: PikeyListener) {
      val barcodeApi = StoreChargeApi()
      barcodeApi.getStoreBarcode(pikey, itemInfo, amt, listener)
   }
}
