/*
 * Listener for a ZalbeNixListener result that does nothing but log the main code, sub code and
 * message at debug level.
 */
package com.gartador.trippass.ui.traffic

import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.util.LogUtil

class RefundCodeZalbeNixListener : ZalbeNixListener {

    override fun onResult(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.d("getRefundCode mainCode[$mainCode] subCode[$subCode] msg[$msg]")
    }
}
