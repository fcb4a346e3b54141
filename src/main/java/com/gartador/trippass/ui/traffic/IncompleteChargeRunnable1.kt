/*
 * Runnable that reopens the fragment's NFC tagging in "cancel" mode, carrying the seven fields
 * returned by an incomplete-charge lookup as one slash-joined string.
 */
package com.gartador.trippass.ui.traffic

class IncompleteChargeRunnable1(private val fragment: TrafficIcFragment,
                                private val mobTrStsCd: String,
                                private val cshbCrdno: String,
                                private val chargSttAmt: String,
                                private val mobSttMeanCd: String,
                                private val mchtNo: String,
                                private val chargMobTrNo: String,
                                private val preTrNtSam: String
): Runnable {
    override fun run() {
        // Field order here is the same order NfcReadyRunnable2 expects in its data list.
        fragment.showNfcTagging("cancel", "$mobTrStsCd/${cshbCrdno}/${chargSttAmt}/${mobSttMeanCd}/${mchtNo}/${chargMobTrNo}/${preTrNtSam}")
    }
}
