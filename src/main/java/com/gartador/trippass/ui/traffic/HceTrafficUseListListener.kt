/*
 * Result callback for the HCE traffic use list request; it only logs the codes and the message and
 * takes no further action.
 */
package com.gartador.trippass.ui.traffic

import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.util.LogUtil

class HceTrafficUseListListener : ZalbeNixListener {
    override fun onResult(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.d("getHceTrafficUseList mainCode[$mainCode] subCode[$subCode] msg[$msg]")

    }
}
