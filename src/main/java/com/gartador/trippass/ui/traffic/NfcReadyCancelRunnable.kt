/*
 * Runnable that, when run, calls requestSetPlateChargePrepaidCancel with the first seven strings
 * of the list currently held in the Ref.
 */
package com.gartador.trippass.ui.traffic

import kotlin.jvm.internal.Ref

class NfcReadyCancelRunnable(
    private val activity: TrafficIcChargeActivity,
    private val data: Ref.ObjectRef<*>
) :
    Runnable {

    override fun run() {
        // data.element must be a List holding at least seven strings at run time. Otherwise the
        // cast or the indexing throws. Arguments go in list order, index 0 to 6.
        activity.requestSetPlateChargePrepaidCancel(
            (data.element as List<String>)[0],
            (data.element as List<String>)[1],
            (data.element as List<String>)[2],
            (data.element as List<String>)[3],
            (data.element as List<String>)[4],
            (data.element as List<String>)[5],
            (data.element as List<String>)[6]
        )
    }
}
