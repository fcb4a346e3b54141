/*
 * Handles the result of updating the user info lookup: on subCode 0 the message goes to the
 * fragment's ownership check, otherwise the message is logged and progress is hidden.
 */
package com.gartador.trippass.ui.traffic

import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.util.LogUtil

class UserInfoLookupSyncListener(private val fragment: TrafficMobileFragment) : ZalbeNixListener {
    override fun onResult(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.d("updateUserInfoLookup mainCode[$mainCode] subCode[$subCode] msg[$msg]")
        if (subCode == 0) {
            fragment.checkOwnerShip(msg!!)
        } else {
            LogUtil.e("updateUserInfoLookup $msg")
            fragment.hideProgress()
        }
    }
}
