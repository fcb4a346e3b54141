/*
 * Runnable that opens the fragment's NFC tagging in "incomplete" mode, passing only the card
 * number from item.info.
 */
package com.gartador.trippass.ui.traffic

import com.gartador.trippass.ui.traffic.model.IcTrafficModel

class OnResultLambda19Runnable1(private val fragment: TrafficIcFragment, private val item: IcTrafficModel): Runnable {
    override fun run() {
        fragment.showNfcTagging("incomplete", item.info.cardNumber)
    }
}
