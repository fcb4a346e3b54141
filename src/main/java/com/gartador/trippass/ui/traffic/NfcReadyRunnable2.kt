package com.gartador.trippass.ui.traffic

/**
 * Needs at least seven entries; a shorter list throws IndexOutOfBoundsException when run.
 */
class NfcReadyRunnable2(private val fragment: TrafficIcFragment, private val data: List<String>): Runnable {
    override fun run() {
        // data holds mobTrStsCd, cardNumber, chargSttAmt, mobSttMeanCd, mchtNo, chargMobTrNo, preTrNtSam in that order
        fragment.requestSetPlateChargePrepaidCancel(
            data[0],
            data[1],
            data[2],
            data[3],
            data[4],
            data[5],
            data[6])
    }
}
