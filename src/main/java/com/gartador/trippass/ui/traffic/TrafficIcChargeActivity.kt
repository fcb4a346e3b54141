/*
 * Charges an IC transit card from the member's wallet through an NFC tag read and the card SDK.
 * onCreate reads the card number and balance extras, initializes the SDK, loads the wallet balance
 * followed by the charge limits, and requests fee info. onClickCharge checks the amount,
 * optionally routes through the password screen, then opens the tagging dialog, which turns on
 * reader mode. A tag runs the server charge (getTrafficCharge). On success,
 * setPlateChargeWithPoint writes to the card under a 10 s timeout, and that timeout falls back to
 * an incomplete-charge query. The running flag, timeoutHandler and dialogNfc are shared across
 * these steps.
 */
package com.gartador.trippass.ui.traffic

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.zalbenix.chipmanager2.ChipManager
import com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.mideren.zalbenix.cardservice.hce.impl.ZalbenixNfc
import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.TrafficInfo_Data
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogShortChargeTrafficBalanceClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityTrafficIcChargeBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.mideren.HceBaseActivity
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.gartador.trippass.ui.traffic.model.IcTrafficModel
import com.gartador.trippass.ui.traffic.viewmodel.TrafficIcChargeViewModel
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Registers itself as the SDK listener in initZalbenix, so SDK results with a request code arrive
 * in onResponse.
 */
class TrafficIcChargeActivity : HceBaseActivity(), ZalbeNixListener {
    lateinit var binding: ActivityTrafficIcChargeBinding
    lateinit var viewModel: TrafficIcChargeViewModel

    lateinit var resultActivity: ActivityResultLauncher<Intent>
    lateinit var resultChargePasswordActivity: ActivityResultLauncher<Intent>

    lateinit var mZalbenixNfc: ZalbenixHceInterface
    lateinit var mChipManager: ChipManager

    /**
     * Replaced by each showNfcTagging call. Dismissing it, by the close icon or by initNfcDialog,
     * turns reader mode off through its dismiss listener.
     */
    var dialogNfc : Dialog?=null
    var dialogNfcFail : Dialog?=null
    /**
     * Exceptions in the request coroutines are printed, then progress is hidden and an error popup
     * is shown on the main thread.
     */
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        // The handler runs on the coroutine's IO thread, so the progress and popup work is posted
        // to the main looper.
        Handler(Looper.getMainLooper()).post {
            hideProgress()
            // No popup is shown on an activity that is already finishing.
            if (!isFinishing) {
                Dialogs.showIconPopup(this@TrafficIcChargeActivity, true, Dialogs.ICON_ERROR, getString(R.string.ic_traffic_card_charge), throwable.message ?: throwable.toString(), getString(R.string.confirm), object : DialogClick{
                    override fun onClick() { }
                })
            }
        }
    }

    /**
     * The won amount parsed from tvSum when charge is clicked. It is later written to the card
     * together with fee and code.
     */
    var money = 0
    var fee = 0
    var code = ""
    /**
     * Time of the last accepted charge click, used for the 1-second double-tap guard.
     */
    var clickTime: Long = 0

    /**
     * Set by the first tag the reader callback sees, so later tags are ignored. It is cleared in
     * onCreate, by the 10 s timeout, and when a prepaid cancel is sent.
     */
    var running = false
    /**
     * Carries only the 10 s card-write timeout. removeCallbacksAndMessages(null) cancels it.
     */
    var timeoutHandler: Handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(TrafficIcChargeViewModel::class.java)
        binding = ActivityTrafficIcChargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        running = false
        viewModel.cardNo.value = intent.getStringExtra("cardNo")
        // The cardBalance extra must be present and numeric; otherwise onCreate throws.
        viewModel.trafficCardBalance.value = Integer.parseInt(intent.getStringExtra("cardBalance")!!)

        LogUtil.e("cardNo[${viewModel.cardNo.value}] trafficCardBalance[${viewModel.trafficCardBalance.value}]")

        resultActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                LogUtil.e("resultActivity $result ${result.resultCode}")
                // Any result other than RESULT_OK from the agreement screen, including backing
                // out, clears agree.
                if (result.resultCode == RESULT_OK) {
                    viewModel.agree.value = true
                } else {
                    viewModel.agree.value = false
                }
            }

        resultChargePasswordActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                LogUtil.e("resultChargePasswordActivity $result ${result.resultCode}")
                // Result callbacks arrive before onResume, and onResume dismisses any showing
                // tagging dialog. The tagging dialog is therefore opened 300 ms later. A cancelled
                // password does nothing.
                if (result.resultCode == RESULT_OK) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        showNfcTagging("charge", "", false)
                    }, 300)
                }
            }

        // The SDK must be initialized first, because requestGetFeelInfo and every card call use
        // mZalbenixNfc.
        initZalbenix()

        // requestMyMoney chains requestTrafficInfo, so the limits load after the wallet balance.
        requestMyMoney()
        requestGetFeelInfo()
    }

    fun initZalbenix() {
        val serverType : Int
        if (Const.SERVER_REAL) {   //실제 서버 설정
            serverType = 0
        } else { //테스트 서버 설정
            serverType = 2
        }

        val appId = "YOUR_ZALBENIX_APP_ID"
        val deviceId = "49"
        val debugMode = false
        mZalbenixNfc = ZalbenixNfc()
        mZalbenixNfc.setOnZalbenixListener(this)
        mZalbenixNfc.initialize(this, appId, deviceId, serverType, debugMode)
        // This chip manager is used to enable and disable reader mode and receives each discovered
        // tag.
        mChipManager = mZalbenixNfc.chipManager
    }

    fun requestTrafficInfo() {
        showProgess()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val token = SharedPreferencesOnKeystore.getString(
                Const.SHARED_USER_ID,
                ""
            )

            val data : TrafficInfo_Data = MyApi().getTrafficInfo(token)

            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if (data.retCode.equals("0")) {
                    // The limits arrive in won and are stored as strings in 10,000-won units,
                    // which onClickCharge multiplies back. Integer division truncates: 55000
                    // becomes "5", which is checked as 50000.
                    viewModel.onceLimit.value = (data.traficCardOneChargeLimitValue.toInt() / 10000).toString()
                    viewModel.dayLimit.value = (data.traficCardMaxChargeLimitValue.toInt() / 10000).toString()
                } else {
                    Dialogs.showIconPopup(this@TrafficIcChargeActivity, true, Dialogs.ICON_ERROR, getString(R.string.ic_traffic_card_charge), data.retMsg, getString(R.string.confirm), object : DialogClick{
                        override fun onClick() { }
                    })
                }
            }
        }
    }

    fun requestMyMoney() {
        showProgess()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val token = SharedPreferencesOnKeystore.getString(
                Const.SHARED_USER_ID,
                ""
            )
            val userPass = SharedPreferencesOnKeystore.getString(
                Const.SHARED_USER_PASS,
                ""
            )

            // The wallet result is read from MyApp.RESPONESDATA, not from this call's return
            // value.
            MyApi().getMyWallet(token, userPass)
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // The first wallet entry's cardbalance becomes the spendable balance. With no
                // entries, cardBalance keeps its previous value and the limits are still
                // requested.
                if (MyApp.RESPONESDATA.my_wallet_arr.size != 0) {
                    viewModel.cardBalance.value = MyApp.RESPONESDATA.my_wallet_arr[0].cardbalance.toInt()
                }

                requestTrafficInfo()
            }
        }
    }

    fun requestRegistedIcCard(cardNo: String) {
        showProgess()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val token = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val chipNo = cardNo

            // 3807 answers whether the card is the member's; an unregistered card comes back as an error.
            val data = MyApi().getTrafficRegistedIcCard(token, SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""), chipNo)

            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if (data.retCode.equals("0")) {
                    LogUtil.e("getTrafficCardList success")

                    LogUtil.e("cardNo[$chipNo]")

                    // A matching card closes the tagging dialog before the incomplete-charge check
                    // starts.
                    if(dialogNfc !=null&& dialogNfc!!.isShowing){
                        dialogNfc!!.dismiss()
                    }

                    viewModel.cardNo.setValue(chipNo)
                    // setValue on the main thread is synchronous, so this reads back chipNo.
                    val trafficCardNo : String = viewModel.cardNo.value ?: ""
                    requestGetIncompleteCharnge(trafficCardNo, false)

                } else {
                    Dialogs.showIconPopup(this@TrafficIcChargeActivity, true, Dialogs.ICON_ERROR, getString(R.string.ic_traffic_card_charge), data.retMsg, getString(R.string.confirm), object : DialogClick{
                        override fun onClick() { }
                    })
                    // This only leaves the posted runnable; nothing further runs for an
                    // unregistered card.
                    return@post
                }
            }
        }
    }

    /**
     * type picks the action after the tag: "charge" runs the server charge, and "incomplete"
     * queries with tempData as the card number. "cancel" splits tempData on "/" into at least
     * seven fields, in the order requestSetPlateChargePrepaidCancel takes them.
     */
    fun nfcReadyForCharge(type: String, tempData: String, tag_isTimeout : Boolean) {
        if (mChipManager == null) {
            LogUtil.e("mChipManager is null")
            return
        }
        // The reader callback does not run on the main thread, so the follow-up requests are
        // posted to the main looper.
        val callback = NfcAdapter.ReaderCallback { tag ->
            if(!running) {
                running = true
                // The tag is handed to the chip manager before any request, so the SDK calls that
                // follow can reach the card.
                mChipManager.onTagDiscovered(tag) //카드 인식
                Handler(Looper.getMainLooper()).post {
                    if(type.equals("charge")) {
                        requestTrafficCharge()
                    } else if(type.equals("incomplete")) {
                        LogUtil.e("incomplete!")
                        Handler(Looper.getMainLooper()).post(Runnable {
                            requestGetIncompleteCharnge(tempData, tag_isTimeout)
                        })
                    } else if(type.equals("cancel")) {
                        LogUtil.e("cancel!")
                        val param = tempData.split("/")
                        Handler(Looper.getMainLooper()).post(Runnable {
                            requestSetPlateChargePrepaidCancel(param[0], param[1], param[2], param[3], param[4], param[5], param[6])
                        })
                    }
                }
            }
        }
        // Reader mode stays on until nfcStop runs from the dialog's dismiss listener.
        mChipManager.enableReaderMode(this, callback)
    }

    fun requestGetIncompleteCharnge(cardNo : String, timeout : Boolean) {
        LogUtil.d("requestGetIncompleteCharnge [$cardNo]")
        var apiCode: String = "getIncompleteCharge"
        // The timeout variant only changes the apiCode that is logged and passed to the listener.
        if(timeout) {
            apiCode = "getIncompleteCharge(Timeout)"
        }
        val param0 = "arg0:$cardNo"
        requestTrafficSDKLog(apiCode, param0,"")

        timeoutHandler.removeMessages(0)
        // This clears every pending message and callback, including the 10 s timeout from
        // requestSetPlateChargeWithPoint.
        timeoutHandler.removeCallbacksAndMessages(null) //카드 인식된 이후에는 타이머 제거

        mNetworkIO.execute {
            // The SDK call runs on mNetworkIO. Its result goes to IncompleteChargeZalbeNixListener
            // with the apiCode wrapped in a Ref.ObjectRef.
            mZalbenixNfc.getIncompleteCharge(cardNo, IncompleteChargeZalbeNixListener(this, Ref.ObjectRef<String?>().apply { element = apiCode }, cardNo))
        }
    }

    fun requestSetPlateChargePrepaidCancel(mobTrStsCd : String, cardNo : String, chargSttAmt : String, mobSttMeanCd : String, mchtNo : String , chargMobTrNo : String, preTrNtSam : String){
        LogUtil.d("requestSetPlateChargePrepaidCancel mobTrStsCd[${mobTrStsCd}] cardNo[${cardNo}] chargSttAmt[${chargSttAmt}] mobSttMeanCd[${mobSttMeanCd}] mchtNo[${mchtNo}] chargMobTrNo[${chargMobTrNo}] preTrNtSam[${preTrNtSam}]")

        val apiCode: String = "setPlateChargePrepaidCancel"
        val param0 = "arg0:$mobTrStsCd,arg1:$cardNo,arg2:$chargSttAmt,arg3:$mobSttMeanCd,arg4:$mchtNo,arg5:$chargMobTrNo,arg6:$preTrNtSam"
        requestTrafficSDKLog(apiCode, param0,"")

        // Clearing running lets the next tag be handled.
        running = false

        mNetworkIO.execute {
            // chargSttAmt must be numeric for toInt.
            mZalbenixNfc.setPlateChargePrepaidCancel(mobTrStsCd, cardNo, chargSttAmt.toInt(), mobSttMeanCd, mchtNo, chargMobTrNo, preTrNtSam, TrafficIcChargePrepaidCancelListener(this, mobTrStsCd, cardNo, chargSttAmt, mobSttMeanCd, mchtNo, chargMobTrNo, preTrNtSam))
        }
    }

    fun nfcStop() {
        // nfcStop swallows any exception from disableReaderMode, so dismissing the dialog never
        // throws from here.
        try {
            if (mChipManager != null) {
                mChipManager.disableReaderMode(this)
            }
        } catch (e: Exception) {
        }
    }

    fun requestSetPlateChargeWithPoint(amount : Int){ //2차 NFC TAG작업
        LogUtil.d("requestSetPlateChargeWithPoint [${amount}][${fee}][${code}]")

        showProgess()
        // The timeout is armed before the SDK call. If it fires first, the tag dialog closes,
        // running is cleared, and the popup's confirm reopens tagging in "incomplete" mode with
        // the timeout flag set for the same card. It is cancelled by requestGetIncompleteCharnge,
        // back, or onDestroy.
        timeoutHandler.postDelayed(
            {
                hideProgress()
                dialogNfc!!.dismiss()
                running = false
                Dialogs.showIconPopup(this, false, Dialogs.ICON_ERROR, getString(R.string.ic_traffic_card_charge), getString(R.string.failed_traffic_ic_card_prepaid_cancel), getString(R.string.confirm), object : DialogClick{
                    override fun onClick() {
                        showNfcTagging("incomplete", viewModel.cardNo.value!!, true)
                    }
                })
            },
            10000)

        // The log string mirrors the SDK call's argument order; arg3 to arg7 are the five empty
        // strings.
        val param0 = "arg0:$amount,arg1:$fee,arg2:$code,arg3:,arg4:,arg5:,arg6:,arg7:,arg8:${viewModel.cardNo.value!!}"

        requestTrafficSDKLog("setPlateChargeWithPoint", param0, "")

        mNetworkIO.execute {
            LogUtil.d("setPlateChargeWithPoint")
            mZalbenixNfc.setPlateChargeWithPoint(amount, fee, code, "", "", "", "", "", viewModel.cardNo.value!!, TrafficIcChargeWithPointListener(this, amount))
        }
    }

    fun requestTrafficChargeCancel() {
        showProgess()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            // These values come from a successful requestTrafficCharge. If they or sum are null,
            // the coroutine throws and coroutineExceptionHandler shows the error.
            val trxNo = viewModel.approvalNo.value!!
            val trxDate = viewModel.approvalDate.value!!
            val trxAmt = viewModel.sum.value!!.toString()

            val data = MyApi().getTrafficCancelCharge(userId, trxNo, trxDate, trxAmt)

            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if(data.retCode.equals("0")) {

                }
            }
        }
    }

    fun requestTrafficCharge() {
        LogUtil.d("requestTrafficCharge")

        showProgess()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val token = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            val cardNo = viewModel.cardNo.value!!
            // The server is charged with viewModel.sum; the card write that follows uses money.
            val trxAmt = viewModel.sum.value!!.toString()
            val chagCd = "71" //교통카드 : 71

            val data = MyApi().getTrafficCharge(token, userPass, cardNo, trxAmt, chagCd)

            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if(data.retCode.equals("0")) {
                    // The approval number and date are kept for requestTrafficChargeCancel.
                    viewModel.approvalNo.value = data.approvalNo
                    viewModel.approvalDate.value = data.approvalDate

                    // Only after server approval does the card write start.
                    requestSetPlateChargeWithPoint(money)
                } else {

                    var msg : String = ""
                    // The server's unregistered-card message is swapped for the localized string;
                    // any other retMsg is shown as is.
                    if(data.retMsg.equals("미등록 교통카드 번호")) {
                        msg = this@TrafficIcChargeActivity.getString(R.string.unregisted_traffic_ic_card)
                    } else {
                        msg = data.retMsg
                    }
                    Dialogs.showIconPopup(this@TrafficIcChargeActivity, true, Dialogs.ICON_ERROR, this@TrafficIcChargeActivity.getString(R.string.ic_traffic_card_charge), msg, this@TrafficIcChargeActivity.getString(R.string.confirm), object : DialogClick{
                        override fun onClick() { }
                    })
                }
            }
        }
    }

    override fun onResponse(requestCode: Int, responseCode: Int, responseMessage: String?) {
        LogUtil.e("onResponse requestCode[${requestCode}] responseCode[${responseCode}] responseMessage${responseMessage}]")
        when (requestCode) {
            // Only a successful 10021 response is acted on. Other codes are only logged.
            10021 -> {
                if (responseCode == 0) { //읽히면
                    if(dialogNfc!=null) {
                        if(dialogNfc!!.isShowing){
                            dialogNfc!!.dismiss()
                        }
                    }
                    // The work is posted to the main looper because LiveData.value must be set on
                    // the main thread. The JSON card number is then checked for membership before
                    // any charge.
                    Handler(Looper.getMainLooper()).post {
                        val gson = Gson()
                        val data = gson.fromJson(responseMessage, IcTrafficModel::class.java)
                        LogUtil.e("cardNum[${data.info.cardNumber}]")
                        viewModel.cardNo.value = data.info.cardNumber
                        requestRegistedIcCard(viewModel.cardNo.value!!)
                    }
                }
            }
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    //region Click
    ///////////////////////////////////////////////////////////////////////////
    fun onClickAgree(view: View) {
        resultActivity.launch(Intent(this, TrafficIcChargeAgreeActivity::class.java))
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View) {
        timeoutHandler.removeMessages(0)
        timeoutHandler.removeCallbacksAndMessages(null)

        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickCharge(view: View) {
        val time = System.currentTimeMillis()
        // Clicks within 1000 ms of the last accepted one are dropped. For example, after a click
        // accepted at t, a click at t+800 is ignored and one at t+1000 passes.
        if (time < clickTime + 1000) {
            LogUtil.e("!!!!!!!!!!!!!!!!!!!!!!!!!!!!! da da da")
            return
        }
        clickTime = time

        // Strips the separators and the won sign, so "￦30,000" becomes 30000. Text that is not
        // numeric throws.
        money = binding.tvSum.text.toString().replace(",", "").replace("￦", "").toInt()

        // The checks run in order: daily limit, single-charge limit, wallet balance, then the card
        // cap. The first failure shows its popup and returns. With dayLimit "50", 600000 fails
        // here before the single-charge limit is checked.
        if (money > viewModel.dayLimit.value!!.toInt() * 10000) { //1일 한도초과
            Dialogs.showIconPopup(
                this,
                true,
                Dialogs.ICON_ERROR,
                getString(R.string.ic_traffic_card_charge),
                getString(R.string.traffic_charge_limit_oneday), getString(R.string.confirm), object : DialogClick{
                    override fun onClick() { }
                }
            )
            return
        } else if (money > viewModel.onceLimit.value!!.toInt() * 10000) {   //1회한도초과
            Dialogs.showIconPopup(
                this,
                true,
                Dialogs.ICON_ERROR,
                getString(R.string.ic_traffic_card_charge),
                getString(R.string.traffic_charge_limit_once), getString(R.string.confirm), object : DialogClick{
                    override fun onClick() { }
                }
            )
            return
        } else if (money > viewModel.cardBalance.value!!.toInt()) {   //잔액부족
            Dialogs.showShortChargeTrafficBalance(this, true, object : DialogShortChargeTrafficBalanceClick {
                override fun onClickConfirm() { }

                // Finishes with RESULT_OK, isSuccess false and msg "balance".
                override fun onClickCharge() { //캐시비 충전버튼
                    val intent = Intent()
                    intent.putExtra("isSuccess", false)
                    intent.putExtra("msg", "balance")
                    setResult(RESULT_OK, intent)
                    finish()
                    overridePendingTransition(0, 0)
                }
            })
            return
        } else if (money + viewModel.trafficCardBalance.value!! > 500000) { //교통카드 최대 충전 금액 50만원
            Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR, getString(R.string.ic_traffic_card_charge), getString(R.string.dont_over_traffic_card_500000), getString(R.string.confirm), object : DialogClick{
                override fun onClick() { }
            })
            return
        }

        // The preference defaults to true, so the password screen runs unless it is explicitly
        // off. Its OK result opens tagging.
        if (SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_TRAFFIC, true)) {
            val intent = Intent(this, CheckPasswordActivity::class.java)
            intent.putExtra("from", CheckPasswordActivity.FROM_TRAFFIC_CHARGE)
            intent.putExtra("isBio", true)
            resultChargePasswordActivity.launch(intent)
            overridePendingTransition(0, 0)
        } else {
            showNfcTagging("charge", "", false)
        }
    }

    fun showNfcTagging(type: String, tempData : String, tag_isTimeout : Boolean){
        LogUtil.e("showNfcTagging")

        // A new dialog is built on each call. Reader mode is enabled only after the dialog is
        // shown.
        dialogNfc = Dialog(this)
        dialogNfc!!.setContentView(R.layout.dialog_tagginng_nfc)
        dialogNfc!!.window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
        dialogNfc!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogNfc!!.window!!.setGravity(Gravity.BOTTOM)

        val close = dialogNfc!!.findViewById<ImageView>(R.id.iv_close)
        close.setOnClickListener {
            dialogNfc!!.dismiss()
        }

        dialogNfc!!.setOnDismissListener {
            nfcStop()
        }

        dialogNfc!!.show()
        nfcReadyForCharge(type, tempData, tag_isTimeout)
    }

    /**
     * Retry always restarts "charge" tagging, whatever action was in progress.
     */
    fun showScanFailedDialog(message : String) {
        dialogNfcFail = Dialog(this)
        dialogNfcFail!!.setContentView(R.layout.dialog_tagginng_nfc_failed)
        dialogNfcFail!!.window!!.setWindowAnimations(0)
        dialogNfcFail!!.window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
        dialogNfcFail!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogNfcFail!!.window!!.setGravity(Gravity.BOTTOM)

        val close = dialogNfcFail!!.findViewById<ImageView>(R.id.iv_close)
        val msg = dialogNfcFail!!.findViewById<TextView>(R.id.tv_message)
        val reTry = dialogNfcFail!!.findViewById<Button>(R.id.btn_re_try)

        msg.text = message

        close.setOnClickListener {
            dialogNfcFail!!.dismiss()
        }

        reTry.setOnClickListener {
            dialogNfcFail!!.dismiss()
            showNfcTagging("charge", "", false)
        }

        dialogNfcFail!!.show()
    }

    fun onClickClear(view: View) {
        // Resets the amount to 0; the plus buttons add to it through viewModel.plus.
        viewModel.sum.value = 0
    }

    fun onClick10000Plus(view: View) {
        viewModel.plus(10000)
    }

    fun onClick30000Plus(view: View) {
        viewModel.plus(30000)
    }

    fun onClick1000Plus(view: View) {
        viewModel.plus(1000)
    }
    //endregion


    fun requestGetFeelInfo() {
        LogUtil.d("requestGetFeelInfo()")
        showProgess()
        // Requires sum to be non-null when onCreate runs. The fee result goes to
        // FeelInfoZalbeNixListener.
        mNetworkIO.execute { mZalbenixNfc.getFeeInfo(viewModel.sum.value!!, FeelInfoZalbeNixListener(this)) }
    }

    /**
     * 교통 sdk 관련 log 저장.<br>
     */
    fun requestTrafficSDKLog(apiCode : String, callData : String, returnData : String) {
        // This is fire-and-forget logging; its result is never read and a failed upload is dropped.
        CoroutineScope(Dispatchers.IO).launch {
            sendTrafficSdkLog(apiCode, callData, returnData)
        }
    }

    override fun onBackPressed() {
        // Cancels the pending timeout so it cannot fire after finish.
        timeoutHandler.removeMessages(0)
        timeoutHandler.removeCallbacksAndMessages(null)

        finish()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A timeout still pending here would otherwise run against a destroyed activity.
        timeoutHandler.removeMessages(0)
        timeoutHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Both pause and resume dismiss the tagging dialog, which disables reader mode through the
     * dismiss listener, so a new charge tap is needed to tag again.
     */
    override fun onPause() {
        super.onPause()

        initNfcDialog()
    }

    override fun onResume() {
        super.onResume()

        initNfcDialog()
    }

    fun initNfcDialog() {
        if(dialogNfc != null) {
            if(dialogNfc!!.isShowing) {
                dialogNfc!!.dismiss()
            }
        }
    }
}
