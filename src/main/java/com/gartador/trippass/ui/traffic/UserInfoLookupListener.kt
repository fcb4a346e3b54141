/*
 * Handles the user info lookup result. SubCode 0 passes the message to the fragment's ownership
 * check, -40006 starts an update of the lookup by CI, and any other code logs the message and
 * hides progress.
 */
package com.gartador.trippass.ui.traffic

import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.util.LogUtil

class UserInfoLookupListener(private val fragment: TrafficMobileFragment) : ZalbeNixListener {
    override fun onResult(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.d("getUserInfoLookup mainCode[$mainCode] subCode[$subCode] msg[$msg]")
        when (subCode) {
            -40006 -> {
                fragment
                    .mZalbenix
                    .updateUserInfoLookup(
                        fragment.CI,
                        UserInfoLookupSyncListener(fragment)
                    )
            }
            0 -> {
                fragment.checkOwnerShip(msg!!)
            }
            else -> {
                LogUtil.e("getUserInfoLookup $msg")
                fragment.hideProgress()
            }
        }
    }
}
