/*
 * After the personal provision request, asks the fragment to request issued status, unless the
 * result is subCode -1 with a communication error message, in which case it hides progress and
 * stops.
 */
package com.gartador.trippass.ui.traffic

import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.util.LogUtil

class PersonalProvisonListener(private val fragment: TrafficMobileFragment) : ZalbeNixListener {
    override fun onResult(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.d("getPersonalProvision mainCode[$mainCode] subCode[$subCode] msg[$msg]")

        if (subCode == -1 && msg!!.contains("통신 오류가 발생")) {
            fragment.hideProgress()
            return
        }
        fragment.requestIssuedStatus()
    }

}
