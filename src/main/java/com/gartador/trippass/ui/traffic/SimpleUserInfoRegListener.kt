/*
 * Handles the simpleUserInfoReg callback. On subCode 0 it parses msg, reads isuStsYn and continues
 * with requestIssuedStatus. Otherwise it hides the fragment's progress.
 */
package com.gartador.trippass.ui.traffic

import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.util.LogUtil
import org.json.JSONObject

//교통카드 발급상태를 확인한다.
class SimpleUserInfoRegListener(private val fragment: TrafficMobileFragment) : ZalbeNixListener {
    override fun onResult(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.e("@@@ 3-2.simpleUserInfoReg mainCode[" + mainCode + "] subCode[" + subCode + "] msg[" + msg + "]")
        if (subCode == 0) {
            val json = JSONObject(msg!!)
            // getString throws if isuStsYn is absent, which stops the chain before
            // requestIssuedStatus. The value read is not kept.
            json.getString("isuStsYn")
            fragment.requestIssuedStatus()
        } else {
            fragment.hideProgress()
        }
    }
}
