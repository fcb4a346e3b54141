/*
 * Handles the card SDK's result for a charge-with-points request. It logs the request, clears the
 * activity's pending timeout, marks wallet and traffic data for refresh, and then works on the
 * main thread. On success it returns the after-charge balance read from the result JSON and closes
 * the activity. On failure it maps known error codes to localized messages. One code reopens NFC
 * tagging in "incomplete" mode, and every other code requests a charge cancel and shows a
 * scan-failure dialog.
 */
package com.gartador.trippass.ui.traffic

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.util.LogUtil
import org.json.JSONObject

class TrafficIcChargeWithPointListener(private val activity: TrafficIcChargeActivity, private val money:Int):ZalbeNixListener{
    override fun onResult(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.d("setPlateChargeWithPoint mainCode[$mainCode] subCode[$subCode] msg[$msg]")
        // arg3 to arg7 are logged empty; the card number is at arg8 and must be non-null.
        val request="arg0:$money,arg1:${activity.fee},arg2:${activity.code}" +
                ",arg3:" +
                ",arg4:" +
                ",arg5:" +
                ",arg6:" +
                ",arg7:" +
                ",arg8:" +activity.viewModel.cardNo.value!!
        activity.requestTrafficSDKLog("setPlateChargeWithPoint",request,"mainCode:$mainCode,subCode:$subCode,responseMessage:$msg")
        activity.timeoutHandler.removeMessages(0)
        // Passing null removes every pending callback and message, so the timeout cannot fire
        // after a result has arrived.
        activity.timeoutHandler.removeCallbacksAndMessages(null)
        MyApp.APPDATA.refreshHomeWallet=true
        MyApp.APPDATA.refreshMyWallet=true
        MyApp.APPDATA.refreshTrafficList=true
        Handler(Looper.getMainLooper()).post{
            activity.hideProgress()
            when(subCode){
                0->{
                    activity.dialogNfc!!.dismiss()
                    activity.running=false
                    // msg must be non-null JSON in both branches; success reads "aftBalance" from
                    // it as a string.
                    val json= JSONObject(msg!!)
                    val balance=json.getString("aftBalance")
                    val data=Intent()
                    data.putExtra("isSuccess",true)
                    data.putExtra("money",money.toString())
                    data.putExtra("balance",balance)
                    activity.setResult(RESULT_OK,data)
                    activity.finish()
                    activity.overridePendingTransition(0,0)
                }
                else->{
                    val json= JSONObject(msg!!)
                    val failCode=json.getString("code")
                    // A code not listed below keeps the server's own msg text; for example, code
                    // "CBAPP_98006" becomes zalbenix_error_charge_over_50.
                    var failMsg=json.getString("msg")
                    if(failCode=="CBAPP_98004"||failCode=="CBAPP_98018"||failCode=="CBAPP_00029"){
                        failMsg=activity.getString(R.string.invalid_zalbenix_traffic_card)
                    } else if(failCode=="CBAPP_98006"){
                        failMsg=activity.getString(R.string.zalbenix_error_charge_over_50)
                    } else if(failCode=="CBMBB10005"||failCode=="MB01020701"){
                        failMsg=activity.getString(R.string.zalbenix_error_charge_over_oneday_20)
                    } else if(failCode=="CBAPP_98001"||failCode=="901"){
                        failMsg=activity.getString(R.string.zalbenix_error_no_link_card)
                    } else if(failCode=="CBAPP_010403"){
                        failMsg=activity.getString(R.string.zalbenix_error_failed_charge)
                    }
                    // This code skips the cancel request. Tagging is shown again in a second post,
                    // so it runs after the current dismissal has been handled.
                    if(failCode=="CBAPP_010403"){
                        activity.dialogNfc!!.dismiss()
                        activity.running=false
                        Handler(Looper.getMainLooper()).post{
                            activity.showNfcTagging("incomplete",activity.viewModel.cardNo.value!!,false)
                        }
                    } else{
                        // The cancel request is made before the failure dialog is shown, so the
                        // charge is rolled back whatever the displayed reason.
                        activity.requestTrafficChargeCancel()
                        activity.showScanFailedDialog(failMsg)
                        activity.dialogNfc!!.dismiss()
                        activity.running=false
                    }
                }
            }
        }
    }
}
