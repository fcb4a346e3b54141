/*
 * Handles the result of the recent-use list request and rebuilds the fragment's traffic list from
 * the JSON in msg. All work is posted to the main looper, so trafficViewModel.trafficList is read
 * and changed on the main thread. Each element of the purseInfoUseList array becomes one
 * TrafficListModel built from twelve string fields.
 */
package com.gartador.trippass.ui.traffic

import android.os.Handler
import android.os.Looper
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.google.gson.JsonParser
import com.gartador.trippass.ui.traffic.model.TrafficListModel
import com.gartador.trippass.util.LogUtil

class RecentlyListListener(private val fragment: TrafficMobileFragment) : ZalbeNixListener {
    override fun onResult(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.e("@@@ requestRecentlyList mainCode[" + mainCode + "] subCode[" + subCode + "] msg[" + msg + "]")
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.post(Runnable {
            // Only subCode 0 is handled. Any other subCode leaves the list untouched.
            if (subCode == 0) {
                // When subCode is 0, msg must be JSON object text. A null msg throws here.
                val json = JsonParser.parseString(msg!!)
                // If the purseInfoUseList key is absent, the current contents are kept and the
                // same list is just assigned back to its holder.
                if (json.asJsonObject["purseInfoUseList"] == null) {
                    LogUtil.e("purseInfoUseList is null")
                    fragment.trafficViewModel.trafficList.value =
                        fragment.trafficViewModel.trafficList.value!!
                } else {
                    val jsonArray = json.asJsonObject.getAsJsonArray("purseInfoUseList")
                    LogUtil.e("jsonArray size[" + jsonArray.size() + "]")
                    // Clearing the list first means it ends up holding only this response's
                    // entries. An empty array therefore leaves it empty.
                    fragment.trafficViewModel.trafficList.value!!.clear()
                    fragment.trafficViewModel.trafficList.value =
                        fragment.trafficViewModel.trafficList.value!!
                    for (i in 0 until jsonArray.size()) {
                        // Each field is read with asString. An entry missing any of the twelve
                        // keys yields null and fails at that read.
                        fragment.trafficViewModel.trafficList.value!!.add(
                            TrafficListModel(
                                jsonArray[i].asJsonObject["trYn"].asString,
                                jsonArray[i].asJsonObject["balPost"].asString,
                                jsonArray[i].asJsonObject["trAmt"].asString,
                                jsonArray[i].asJsonObject["balPre"].asString,
                                jsonArray[i].asJsonObject["pdpmCd"].asString,
                                jsonArray[i].asJsonObject["trDtti"].asString,
                                jsonArray[i].asJsonObject["trt"].asString,
                                jsonArray[i].asJsonObject["balEvt"].asString,
                                jsonArray[i].asJsonObject["gpsLati"].asString,
                                jsonArray[i].asJsonObject["gpsLogi"].asString,
                                jsonArray[i].asJsonObject["ntEp"].asString,
                                jsonArray[i].asJsonObject["trDvCd"].asString
                            )
                        )
                        LogUtil.e("add[" + i + "]")
                    }
                    // The holder is assigned again once the loop has added every entry.
                    fragment.trafficViewModel.trafficList.value =
                        fragment.trafficViewModel.trafficList.value!!
                }
            }
        })
    }
}
