/*
 * Result callback for the HCE use list request; it logs the codes and the message and does nothing
 * else.
 */
package com.gartador.trippass.ui.traffic

import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.util.LogUtil

class HceUseListListener : ZalbeNixListener {
    override fun onResult(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.d("getHceUseList mainCode[$mainCode] subCode[$subCode] msg[$msg]")
    }
}
