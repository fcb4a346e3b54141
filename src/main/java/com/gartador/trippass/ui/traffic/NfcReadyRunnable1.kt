/*
 * Runnable that hands tempData to the fragment's requestGetIncompleteCharnge when run.
 */
package com.gartador.trippass.ui.traffic

class NfcReadyRunnable1(private val fragment: TrafficIcFragment, private val tempData: String): Runnable {
    override fun run() {
        fragment.requestGetIncompleteCharnge(tempData)
    }
}
