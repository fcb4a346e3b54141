/*
 * Runnable that passes its stored tempData and flag to requestGetIncompleteCharnge on the
 * activity.
 */
package com.gartador.trippass.ui.traffic

class NfcReadyChargeRunnable(
    private val activity: TrafficIcChargeActivity,
    private val tempData: String,
    private val flag: Boolean
) :
    Runnable {

    override fun run() {
        activity.requestGetIncompleteCharnge(tempData, flag)
    }
}
