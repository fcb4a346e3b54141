/*
 * Dispatches on the subCode of the issued-status result to the fragment's next step. Depending on
 * the code it unregisters the member, requests personal provisions, stops with progress hidden,
 * registers perso, looks up user info, or syncs member info by CI. Any other subCode is ignored,
 * and progress is not hidden in that case.
 */
package com.gartador.trippass.ui.traffic

import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.MyApp
import com.gartador.trippass.util.LogUtil
import org.json.JSONObject

class IssuedStatusListener(private val fragment: TrafficMobileFragment) : ZalbeNixListener {
    override fun onResult(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.e("@@@ 4-2.getIssuedStatus mainCode[$mainCode] subCode[$subCode] msg[$msg]")

        when (subCode) {
            -6 -> {
                fragment
                    .mZalbenix
                    .unRegMember("3")

                LogUtil.d("issuedStatus mZalbenix.unRegMember()")
            }
            -3 -> {
                LogUtil.e("@@@ 4-3. 약관 미동의 상태")
                // The two values read from the JSON message, and the term codes split on commas,
                // are only logged and not used further.
                val jsonObject = JSONObject(msg)
                val newTerm = jsonObject.getString("신규동의필요여부")
                val termCode = jsonObject.getString("약관코드")
                val code = termCode.split(",")
                LogUtil.d("newTerm[$newTerm]")
                LogUtil.d("termCode[$termCode]")
                LogUtil.d("code[$code]")

                fragment.contentTitle = arrayOf()
                // The stored passport birth date loses its dashes before the request, so
                // 1990-01-02 becomes 19900102.
                val birthDate = MyApp.RESPONESDATA.passport.birthDate.replace("-", "")
                val sex = MyApp.RESPONESDATA.passport.Sex

                fragment.requestPersonalProvison(sex, "9", birthDate)
            }
            -1 -> {
                LogUtil.e("getIssuedStats failed")
                fragment.hideProgress()
            }
            4101 -> {
                fragment
                    .mZalbenix
                    .registerPerso()

                LogUtil.e("@@@ 4-4.issuedStatus mZalbenix.registerPerso()")
            }
            // The lookup result goes to UserInfoLookupListener, which may update the lookup before
            // it checks ownership.
            4102 -> {
                fragment
                    .mZalbenix
                    .getUserInfoLookup(UserInfoLookupListener(fragment))
            }
            4107 -> {
                fragment
                    .mZalbenix
                    .membersInfoSyncAll(fragment.CI)

                LogUtil.d("issuedStatus mZalbenix.membersInfoSyncAll()")
            }
        }
    }
}
