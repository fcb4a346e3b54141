/*
 * Handles the card SDK's result for a prepaid-charge cancel request made from
 * TrafficIcChargeActivity. The constructor values are only used to build a log line, which is sent
 * through requestTrafficSDKLog. Wallet and traffic refresh flags are set for every outcome. Then,
 * on the main thread, subCode decides whether the activity closes reporting success, shows a
 * scan-failure dialog, or shows an error popup whose confirm closes the activity reporting
 * failure.
 */
package com.gartador.trippass.ui.traffic

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.util.LogUtil

class TrafficIcChargePrepaidCancelListener(private val activity:TrafficIcChargeActivity,private val mobTrStsCd:String,private val cardNo:String,private val chargSttAmt:String,
                                           private val mobSttMeanCd:String,private val mchtNo:String,private val chargMobTrNo:String,private val preTrNtSam:String):ZalbeNixListener {
    override fun onResult(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.d("requestSetPlateChargePrepaidCancel mainCode[$mainCode] subCode[$subCode] msg[$msg]")
        // The constructor values are labelled arg0 to arg6 in their constructor order, so the log
        // matches the argument order of the cancel call.
        val request="arg0:$mobTrStsCd" +
                ",arg1:$cardNo" +
                ",arg2:$chargSttAmt" +
                ",arg3:$mobSttMeanCd" +
                ",arg4:$mchtNo" +
                ",arg5:$chargMobTrNo" +
                ",arg6:$preTrNtSam"
        activity.requestTrafficSDKLog("setPlateChargePrepaidCancel",request,"mainCode:$mainCode,subCode:$subCode,responseMessage:$msg")
        // These flags are set before branching on subCode, so the screens refresh even when the
        // cancel failed.
        MyApp.APPDATA.refreshHomeWallet=true
        MyApp.APPDATA.refreshMyWallet=true
        MyApp.APPDATA.refreshTrafficList=true
        Handler(Looper.getMainLooper()).post{
            activity.hideProgress()
            when(subCode){
                -8->{
                    val data=Intent()
                    data.putExtra("isSuccess",true)
                    data.putExtra("money",activity.money.toString())
                    // The new balance is the view model's balance plus activity.money; for
                    // example, "5000" and 1000 give "6000". The balance value must be non-null and
                    // numeric.
                    data.putExtra("balance",(activity.viewModel.trafficCardBalance.value!!.toInt()+activity.money).toString())
                    activity.setResult(RESULT_OK,data)
                    activity.finish()
                    activity.overridePendingTransition(0,0)
                }
                // The NFC dialog is dismissed and running is cleared, so the activity stays open
                // for another scan.
                0->{
                    val failMsg=activity.getString(R.string.invalid_zalbenix_traffic_card)
                    activity.showScanFailedDialog(failMsg)
                    activity.dialogNfc!!.dismiss()
                    activity.running=false
                }
                else->{
                    // Failure is still returned with RESULT_OK, so callers must read the isSuccess
                    // extra; msg "prepaid" marks which flow failed.
                    Dialogs.showIconPopup(activity,false, Dialogs.ICON_ERROR,activity.getString(
                        R.string.ic_traffic_card_charge
                    ),activity.getString(R.string.failed_traffic_ic_card_prepaid_cancel),activity.getString(
                        R.string.confirm),object:DialogClick{
                        override fun onClick() {
                            val data=Intent()
                            data.putExtra("isSuccess",false)
                            data.putExtra("msg","prepaid")
                            activity.setResult(RESULT_OK,data)
                            activity.finish()
                            activity.overridePendingTransition(0,0)
                        }
                    })
                }
            }
        }
    }
}
