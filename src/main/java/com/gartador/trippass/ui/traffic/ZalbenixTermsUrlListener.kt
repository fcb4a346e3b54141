/*
 * Callback for the terms URL request; it logs the result codes and then, whatever they are, asks
 * the fragment to request issued status.
 */
package com.gartador.trippass.ui.traffic

import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.util.LogUtil

class ZalbenixTermsUrlListener(private val fragment: TrafficMobileFragment) : ZalbeNixListener {
    override fun onResult(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.d("getZalbenixTermsUrl mainCode[$mainCode] subCode[$subCode] msg[$msg]")

        fragment.requestIssuedStatus()
    }
}
