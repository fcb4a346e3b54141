package com.gartador.trippass.network.api

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.My_Wallet_Data
import com.gartador.trippass.apimodel.My_Wallet_List_Data
import com.gartador.trippass.apimodel.NationCode_Data
import com.gartador.trippass.apimodel.Notice_Data
import com.gartador.trippass.util.LogUtil

// Parses wallet, wallet list, nation code, notice and notice detail responses into the shared app data.
object MyApi {

    fun parsingMyWallet(response: String) {
        LogUtil.e("=== parsingMyWallet ===")
        try {
            val resDataRoot = getXml(response, true)

            val body = resDataRoot.asJsonObject["body"].asJsonObject
            val retCode = body.asJsonObject["retCode"].asString
            val retData = body.getAsJsonArray("retData")

            if(retCode == "0"){
                // Only retData[0] is read. If it has no "cardbalance", the stored wallet entry
                // stays as it was.
                if(retData[0].asJsonObject.has("cardbalance")){
                    val cardbalance = retData[0].asJsonObject["cardbalance"].asString
                    // my_wallet_arr holds at most one entry: the first response adds it, and later
                    // responses replace index 0 instead of appending.
                    if(MyApp.RESPONESDATA.my_wallet_arr.size == 0){
                        LogUtil.e("=== parsingMyWallet size 0 ===")
                        MyApp.RESPONESDATA.my_wallet_arr.add(
                            My_Wallet_Data(
                                retData[0].asJsonObject["giftCount"].asString,
                                retData[0].asJsonObject["giftTotalPrice"].asString,
                                cardbalance
                            )
                        )
                    }else{
                        LogUtil.e("=== parsingMyWallet size 1 over ===")
                        MyApp.RESPONESDATA.my_wallet_arr.set(0,
                            My_Wallet_Data(
                                retData[0].asJsonObject["giftCount"].asString,
                                retData[0].asJsonObject["giftTotalPrice"].asString,
                                cardbalance
                            )
                        )
                    }
                }
            }else{
                // Any retCode other than "0" sends the local "force_finish" broadcast. No other
                // parser here checks retCode.
                LocalBroadcastManager.getInstance(MyApp.applicationContext()).sendBroadcast(Intent("force_finish"))
            }

        }catch (e: Exception){
        }
    }

    fun parsingMyWalletList(response: String) {
        LogUtil.e("=== parsingMyWalletList ===")

        // The list is cleared before parsing. A bad response leaves it empty, or holding only the
        // items before the one that failed.
        MyApp.RESPONESDATA.my_wallet_list_arr.clear()

        try {
            val resDataRoot = getXml(response, true)
            val retData = resDataRoot.asJsonObject["body"].asJsonObject.getAsJsonArray("retData")

            for(i in 0 until retData.size()){
                // reward_type and reward_name are optional. A missing key or a JSON null becomes
                // "", while every other field must be present or the item is dropped.
                var reward_type = ""
                if(retData[i].asJsonObject.has("reward_type") && !retData[i].asJsonObject["reward_type"].isJsonNull){
                    reward_type = retData[i].asJsonObject["reward_type"].asString
                }
                var reward_name = ""
                if(retData[i].asJsonObject.has("reward_name") && !retData[i].asJsonObject["reward_name"].isJsonNull){
                    reward_name = retData[i].asJsonObject["reward_name"].asString
                }

                MyApp.RESPONESDATA.my_wallet_list_arr.add(
                    My_Wallet_List_Data(
                        retData[i].asJsonObject["IDX"].asString,
                        retData[i].asJsonObject["RgDate"].asString,
                        retData[i].asJsonObject["EndDate"].asString,
                        retData[i].asJsonObject["GiftNo"].asString,
                        retData[i].asJsonObject["Cost"].asString,
                        retData[i].asJsonObject["BarCode"].asString,
                        retData[i].asJsonObject["giftIssueType"].asString,
                        retData[i].asJsonObject["giftBgURL"].asString,
                        retData[i].asJsonObject["ApprovalNo"].asString,
                        reward_type, reward_name
                    )
                )

            }
        }catch (e: Exception){
        }
    }

    fun parsingNationCode(response: String) {
        LogUtil.e("=== parsingNationCode ===")
        MyApp.RESPONESDATA.nation_code_arr.clear()

        try {
            val resDataRoot = getXml(response)
            val retData = resDataRoot.asJsonObject["body"].asJsonObject.getAsJsonArray("retData")
            LogUtil.i("size[${retData.size()}]")

            for(i in 0 until retData.size()) {
                // Entries whose hiKoreaID is JSON null are skipped. Each kept entry starts
                // unselected (false).
                if(!retData[i].asJsonObject["hiKoreaID"].isJsonNull){
                    MyApp.RESPONESDATA.nation_code_arr.add(
                        NationCode_Data(
                            false,
                            retData[i].asJsonObject["hiKoreaID"].asString,
                            retData[i].asJsonObject["NatName"].asString
                        )
                    )
                }
            }
        }catch (e: Exception){
            // This is the only parser here that logs the exception; the others drop it silently.
            LogUtil.e(e.localizedMessage)
        }
    }

    fun parsingNotice(response: String) {
        LogUtil.e("=== parsingNotice ===")
        // If any notice lacks one of the four fields, parsing stops there and later notices are
        // not added.
        MyApp.RESPONESDATA.notice_arr.clear()

        try {
            val resDataRoot = getXml(response)
            val retData = resDataRoot.asJsonObject["body"].asJsonObject.getAsJsonArray("retData")

            for(i in 0 until retData.size()){
                MyApp.RESPONESDATA.notice_arr.add(
                    Notice_Data(
                        retData[i].asJsonObject["noticeTitle"].asString,
                        retData[i].asJsonObject["rgDate"].asString,
                        retData[i].asJsonObject["noticeICON"].asString,
                        retData[i].asJsonObject["noticeIDX"].asString
                    )
                )

            }
        }catch (e: Exception){
        }
    }

    fun parsingNoticeDetail(response: String) {
        LogUtil.e("=== parsingNoticeDetail ===")

        try {
            val resDataRoot = getXml(response)
            val retData = resDataRoot.asJsonObject["body"].asJsonObject.getAsJsonArray("retData")

            // Fields are assigned one at a time. If one is missing, the fields before it hold the
            // new notice and the rest keep the previous notice's values.
            MyApp.RESPONESDATA.notice_detail.noticeTitle = retData[0].asJsonObject["noticeTitle"].asString
            MyApp.RESPONESDATA.notice_detail.textNotice = retData[0].asJsonObject["textNotice"].asString
            MyApp.RESPONESDATA.notice_detail.imageNotice = retData[0].asJsonObject["imageNotice"].asString
            MyApp.RESPONESDATA.notice_detail.urlNotice = retData[0].asJsonObject["urlNotice"].asString
            MyApp.RESPONESDATA.notice_detail.noticeTypeName = retData[0].asJsonObject["noticeTypeName"].asString
            MyApp.RESPONESDATA.notice_detail.noticeICON = retData[0].asJsonObject["noticeICON"].asString
        }catch (e: Exception){
        }
    }

}
