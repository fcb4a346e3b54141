/*
 * Runs the refund of a traffic IC card balance. On start it loads the wallet, then the refund
 * account details from the server, then an RSA public key from the card SDK, so all are ready
 * before a refund is asked for. The user must accept the terms through a checkbox, may have to
 * pass a password check, and then taps the card in an NFC reader-mode dialog. The first tag starts
 * a server refund request; its approval then feeds the SDK call that moves the balance. Server
 * calls run in IO coroutines and post results back to the main thread, where the shared view model
 * is written.
 */
package com.gartador.trippass.ui.traffic

import android.app.Activity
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
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zalbenix.chipmanager2.ChipManager
import com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface
import com.mideren.zalbenix.cardservice.hce.impl.ZalbenixNfc
import com.mideren.zalbenix.cardservice.util.RSAUtil
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityTrafficIcRefundBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.mideren.HceBaseActivity
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.gartador.trippass.ui.traffic.viewmodel.TrafficIcRefundViewModel
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Screen that connects the card SDK, the server API and the view model holding the refund data; it
 * also receives SDK responses as the listener passed to ZalbenixNfc.
 */
class TrafficIcRefundActivity : HceBaseActivity() {

    lateinit var viewModel : TrafficIcRefundViewModel

    lateinit var binding : ActivityTrafficIcRefundBinding

    /**
     * Receives the result of the terms screen opened when the agree checkbox gets checked.
     */
    lateinit var resultActivity : ActivityResultLauncher<Intent>
    /**
     * Receives the result of the password check; on RESULT_OK the NFC dialog opens.
     */
    lateinit var resultRefundPasswordActivity : ActivityResultLauncher<Intent>

    lateinit var mZalbenixNfc : ZalbenixHceInterface
    lateinit var mChipManager : ChipManager

    /**
     * Guard for reader mode: the tag callback sets it true, and while it stays true later tags are
     * ignored. It is set false only in onCreate.
     */
    var running = false

    /**
     * The NFC tagging dialog; a new one is built on each showNfcTagging, and dismissing it stops
     * reader mode.
     */
    var dialogNfc : Dialog? = null
    var dialogNfcFail : Dialog? = null
    /**
     * Time in milliseconds of the last accepted refund click, used by onClickRefund to drop
     * repeats.
     */
    var clickTime = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(TrafficIcRefundViewModel::class.java)

        binding = ActivityTrafficIcRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        running = false

        // On RESULT_OK the refund button is enabled only if the two balances added up stay within
        // the charge limit; any other result unchecks the box, which in turn runs the listener
        // that disables the button.
        resultActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            LogUtil.e("resultActivity ${result.resultCode}")

            when(result.resultCode) {
                Activity.RESULT_OK -> {
                    binding.checkAgree.isChecked = true
                    // Example: a wallet balance of 150000 plus a card balance of 30000 gives
                    // 180000; with a limit of 200000 the button is enabled. Each value is read
                    // with !!, so all three must already be set.
                    val tripPayBalance = viewModel.trippayBanalce.value!!.plus(viewModel.cardBalance.value!!)
                    if (tripPayBalance > viewModel.maxTripPayBalance.value!!)
                        binding.btnRequestRefund.isEnabled = false
                    else
                        binding.btnRequestRefund.isEnabled = true
                }

                else -> {
                    binding.checkAgree.isChecked = false
                    binding.btnRequestRefund.isEnabled = false
                }
            }
        }

        resultRefundPasswordActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            LogUtil.e("resultRefundPasswordActivity ${result.resultCode}")

            when(result.resultCode) {
                Activity.RESULT_OK -> {
                    // The 300 ms delay before the NFC dialog opens is taken from the code as
                    // written.
                    Handler(Looper.getMainLooper()).postDelayed({
                        showNfcTagging()
                    }
                        , 300)
                }
            }
        }

        // Checking the box does not enable the button itself; it opens the terms screen, and
        // resultActivity decides. Unchecking always disables the button.
        binding.checkAgree.setOnCheckedChangeListener (object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    val intent = Intent(this@TrafficIcRefundActivity, AgreeTrafficIcRefundActivity::class.java)
                    resultActivity.launch(intent)
                    overridePendingTransition(0, 0)
                } else {
                    binding.btnRequestRefund.isEnabled = false
                }
            }
        })

        // The SDK has to be set up before the data load, because requestInitBalance leads on to
        // requestGetRsaKey, which uses mZalbenixNfc.
        initZalbenix()

        requestInitBalance()

        binding.tvTitle.isSelected = true
    }

    override fun onResume() {
        super.onResume()

        initNfcDialog()

    }

    override fun onPause() {
        super.onPause()

        initNfcDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }


    fun initZalbenix() {
        val cardBrand: String = "49"
        var serverIdx = 0
        // serverIdx is 0 when Const.SERVER_REAL is set and 2 otherwise; it is passed to initialize
        // with the card brand code as they stand.
        if (Const.SERVER_REAL) serverIdx = 0 else serverIdx = 2

        mZalbenixNfc = ZalbenixNfc()
        mZalbenixNfc.setOnZalbenixListener(this)

        mZalbenixNfc.initialize(this, "ZALBENIX_MCHT_NO", cardBrand, serverIdx, false)
        // The chip manager is read only after initialize, from the same ZalbenixNfc instance.
        mChipManager = mZalbenixNfc.chipManager
    }

    /**
     * Dismisses the NFC dialog if it is showing, which also runs its dismiss listener and so stops
     * reader mode. It is called from both onResume and onPause.
     */
    fun initNfcDialog() {

        dialogNfc?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }

    /**
     * Exceptions thrown in the IO coroutines that use this handler are logged, then progress is
     * hidden and an error popup closes the screen.
     */
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        LogUtil.e("coroutineExceptionHandler : $throwable")
        // The handler runs on the coroutine's IO thread, so the progress and popup work is posted
        // to the main looper; the popup is skipped once the activity is finishing.
        Handler(Looper.getMainLooper()).post {
            hideProgress()
            if (!isFinishing) Dialogs.showIconPopup(this, false, Dialogs.ICON_ERROR, getString(R.string.transfer_traffic_balance), throwable.message ?: throwable.toString(), getString(R.string.confirm), StatusDismissClick(this))
        }
    }

    /**
     * Turns on NFC reader mode through the chip manager. A discovered tag is handed to the chip
     * manager on the reader thread, and the refund request is then posted to the main thread.
     */
    fun nfcReadyForRefund() {
        LogUtil.e("nfcReadyForRefund")

        if (mChipManager == null) {
            LogUtil.e("mChipManager is null")
            return
        }

        // The callback runs on the NFC reader thread, not on the main thread, so the refund
        // request is posted to the main looper.
        val callback =
            NfcAdapter.ReaderCallback { tag ->

                // only the first tag starts a refund
                if (running)
                    return@ReaderCallback
                else
                    running = true


                mChipManager.onTagDiscovered(tag)

                Handler(Looper.getMainLooper()).post {
                    requestTrafficRefund()
                }
            }

        mChipManager.enableReaderMode(this@TrafficIcRefundActivity, callback)
    }

    /**
     * Turns reader mode off. Any exception thrown here, for example when reader mode was never
     * enabled, is swallowed.
     */
    fun nfcStop() {
        try {
            if (mChipManager != null)
                mChipManager.disableReaderMode(this@TrafficIcRefundActivity)
        } catch (e: Exception) {
        }
    }

    /**
     * Builds and shows a bottom-aligned dialog asking the user to tag the card, then enables
     * reader mode. Closing the dialog by any means stops reader mode through the dismiss listener.
     */
    fun showNfcTagging() {

        LogUtil.e("showNfcTagging")

        dialogNfc = Dialog(this)

        dialogNfc!!.setContentView(R.layout.dialog_tagginng_nfc)

        dialogNfc!!.window!!.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        dialogNfc!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogNfc!!.window!!.setGravity(Gravity.BOTTOM)

        val iv_close : ImageView = dialogNfc!!.findViewById(R.id.iv_close)
        iv_close.setOnClickListener {
            dialogNfc!!.dismiss()
        }

        dialogNfc!!.setOnDismissListener {
            nfcStop()
        }

        dialogNfc!!.show()


        nfcReadyForRefund()

    }

    /**
     * Shows a bottom-aligned failure dialog with the given message. Retry dismisses it and opens a
     * new tagging dialog, which enables reader mode again.
     */
    fun showScanFailedDialog(message: String) {
        dialogNfcFail = Dialog(this)
        dialogNfcFail!!.setContentView(R.layout.dialog_tagginng_nfc_failed)
        dialogNfcFail!!.window!!.setWindowAnimations(0)

        dialogNfcFail!!.window!!.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        dialogNfcFail!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogNfcFail!!.window!!.setGravity(Gravity.BOTTOM)

        val iv_close : ImageView = dialogNfcFail!!.findViewById(R.id.iv_close)
        val tv_message : TextView = dialogNfcFail!!.findViewById(R.id.tv_message)
        val btn_re_try : Button = dialogNfcFail!!.findViewById(R.id.btn_re_try)

        tv_message.text = message

        iv_close.setOnClickListener {
            dialogNfcFail!!.dismiss()
        }

        btn_re_try.setOnClickListener {
            dialogNfcFail!!.dismiss()
            showNfcTagging()
        }


        dialogNfcFail!!.show()
    }


    /**
     * Asks the server for the refund account and terms for the current card balance. On success it
     * stores them in the view model and goes on to fetch the RSA key; otherwise it shows the
     * server message in an error popup.
     */
    fun requestTrafficRefundStatus() {
        LogUtil.d("requestTrafficRefundStatus")
        showProgess()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val pref = SharedPreferencesOnKeystore
            val userKey = pref.getString(Const.SHARED_USER_ID, "")
            val userPw = pref.getString(Const.SHARED_USER_PASS, "")
            val myApi = MyApi()
            // cardBalance must already be set, which requestInitBalance does before it calls this
            // method.
            val result = myApi.getTrafficRefundInfo(userKey, userPw, viewModel.cardBalance.value!!.toString())

            Handler(Looper.getMainLooper()).post {


                hideProgress()

                val trafficRefundInfo = result
                if (trafficRefundInfo.retCode == "0") {
                    var refundBankCode = trafficRefundInfo.refundBankCode
                    // two-digit bank codes get a leading zero
                    if (refundBankCode.length == 2 && !refundBankCode.startsWith("0")) {
                        refundBankCode = "0$refundBankCode"
                        LogUtil.e("convertBankCode[$refundBankCode]")
                    }

                    viewModel.refundTermsURL.value = trafficRefundInfo.refundTermsURL
                    viewModel.refundBankCode.value = refundBankCode
                    viewModel.refundAccountNo.value = trafficRefundInfo.refundAccountNo
                    viewModel.refundAccountName.value = trafficRefundInfo.refundAccountName

                    LogUtil.e("refundTermsURL[${viewModel.refundTermsURL.value}]")
                    LogUtil.e("refundBankCode[${viewModel.refundBankCode.value}]")
                    LogUtil.e("refundAccountNo[${viewModel.refundAccountNo.value}]")
                    LogUtil.e("refundAccountName[${viewModel.refundAccountName.value}]")
                    requestGetRsaKey()

                } else {
                    Dialogs.showIconPopup(this@TrafficIcRefundActivity, false, Dialogs.ICON_ERROR,
                        this@TrafficIcRefundActivity.getString(R.string.transfer_traffic_balance), trafficRefundInfo.retMsg, this@TrafficIcRefundActivity.getString(R.string.confirm), StatusDismissClick(this@TrafficIcRefundActivity))
                }
            }
        }

    }

    /**
     * First step of the start-up chain. It refreshes the wallet on the IO thread, then on the main
     * thread fills the view model from the intent extras and from the first wallet entry, and goes
     * on to requestTrafficRefundStatus.
     */
    fun requestInitBalance() {
        showProgess()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val pref = SharedPreferencesOnKeystore
            val userKey = pref.getString(Const.SHARED_USER_ID, "")
            val userPw = pref.getString(Const.SHARED_USER_PASS, "")
            val myApi = MyApi()
            myApi.getMyWallet(userKey, userPw)

            Handler(Looper.getMainLooper()).post {
                hideProgress()

                viewModel.cardNo.value = intent.getStringExtra("cardNo")
                // A missing cardBalance extra gives 0.
                viewModel.cardBalance.value = intent.getIntExtra("cardBalance", 0)

                // Reads index 0 of the wallet array held in MyApp.RESPONESDATA; the code does not
                // check whether it is empty.
                val walletData = MyApp.RESPONESDATA.my_wallet_arr[0]
                viewModel.trippayBanalce.value = walletData.cardbalance.toInt()
                viewModel.zalbenixRefundableMoney.value = intent.getIntExtra("cardBalance", 0)
                viewModel.zalbenixRefundMchtNo.value = intent.getStringExtra("mchtNo")

                requestTrafficRefundStatus()
            }
        }
    }

    /**
     * Loads the prepaid charge limit, shows it in units of 10000, and flags the after-refund
     * balance when wallet plus card balance would go over it.
     */
    fun requestLimitCharge() {
        showProgess()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val pref = SharedPreferencesOnKeystore
            val userKey = pref.getString(Const.SHARED_USER_ID, "")
            val userPw = pref.getString(Const.SHARED_USER_PASS, "")
            val myApi = MyApi()
            val result = myApi.getChargeLimit(userKey, userPw)

            Handler(Looper.getMainLooper()).post {
                hideProgress()

                viewModel.maxTripPayBalance.value = result.prepaidMaxChargeLimit.toInt()

                // Integer division: a limit of 2000000 is shown as 200, and 2005000 is also shown
                // as 200.
                binding.tvMaxTrippayBalance.text = getString(
                    R.string.limit_over_balance_move2,
                    viewModel.maxTripPayBalance.value!! / 10000
                )

                val tripPayBalance = viewModel.trippayBanalce.value!!.plus(viewModel.cardBalance.value!!)
                if (tripPayBalance > viewModel.maxTripPayBalance.value!!) {                   // 초과...
                    binding.tvAfterBalance.setTextColor(ContextCompat.getColor(this@TrafficIcRefundActivity, R.color.color_f14a76))
                    binding.linearlayoutLimitOver.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Encrypts the refund account number with the RSA public key built from modulus and exponent,
     * logs the call arguments, then asks the SDK to move the balance. The key comes from the view
     * model, so this depends on the RSA key step having filled modulus and exponent first.
     */
    fun requestSetPlateRefund() {
        LogUtil.d("requestSetPlateRefund ["+ viewModel.refundBankCode.value!! + "] [" + viewModel.refundAccountNo.value!! + "] [" + viewModel.refundAccountName.value!! + "] [" + viewModel.zalbenixRefundMchtNo.value + "] [" + viewModel.zalbenixRefundableMoney.value!! + "] [" + viewModel.zalbenixFee.value!! + "]")

        val encAccountNo = RSAUtil.encrypt(viewModel.refundAccountNo.value!!, RSAUtil.getPublicKey(viewModel.modulus.value, viewModel.exponent.value))
        LogUtil.d("encAccountNo[" + encAccountNo + "]")

        // The log lists the same arguments in the same order as the SDK call below, with the
        // account number already encrypted.
        var logMsg = "arg0:" + viewModel.refundBankCode.value!! + ",arg1:" + encAccountNo + ",arg2:" + viewModel.refundAccountName.value!! + ",arg3:N,arg4:" + viewModel.pubNum.value!! + ",arg5:" + viewModel.zalbenixRefundMchtNo.value + ",arg6:05,arg7:" + viewModel.zalbenixRefundableMoney.value!! + ",arg8:" + viewModel.zalbenixFee.value!! + ",arg9:" + viewModel.cardNo.value!!
        requestTrafficSDKLog("setPlateRefund", logMsg, "")

        // The SDK call runs on mNetworkIO; its outcome is handled by SetPlateRefundListener, which
        // is given the encrypted account number.
        mNetworkIO.execute {
            mZalbenixNfc.setPlateRefund(viewModel.refundBankCode.value!!, encAccountNo, viewModel.refundAccountName.value!!, "N", viewModel.pubNum.value!!,viewModel.zalbenixRefundMchtNo.value,
            "05", viewModel.zalbenixRefundableMoney.value!!, viewModel.zalbenixFee.value!!, viewModel.cardNo.value!!,
            SetPlateRefundListener(this@TrafficIcRefundActivity, encAccountNo)
            )

        }
    }


    /**
     * Sends the refund request for the tagged card. On success it keeps the approval number and
     * date and goes on to the SDK refund with progress still shown; on failure it hides progress
     * and shows the server message.
     */
    fun requestTrafficRefund() {
        showProgess()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val pref = SharedPreferencesOnKeystore
            val userKey = pref.getString(Const.SHARED_USER_ID, "")
            val userPw = pref.getString(Const.SHARED_USER_PASS, "")
            val myApi = MyApi()
            // The card balance is passed twice, once without !! (a null becomes "null") and once
            // with !!, which throws inside the coroutine if it is null.
            val result = myApi.getTrafficRefundIc(userKey, userPw, viewModel.cardBalance.value.toString()
            ,viewModel.cardNo.value!!, viewModel.cardBalance.value!!.toString())

            Handler(Looper.getMainLooper()).post {
                val trafficRefundInfo = result
                if (trafficRefundInfo.retCode == "0") {       // 성공
                    viewModel.approvalNo.value = trafficRefundInfo.approvalNo
                    viewModel.approvalDate.value = trafficRefundInfo.approvalDate

                    requestSetPlateRefund()
                } else {                    // 에러..
                    hideProgress()

                    Dialogs.showIconPopup(this@TrafficIcRefundActivity, false, Dialogs.ICON_ERROR,
                        this@TrafficIcRefundActivity.getString(R.string.transfer_traffic_balance), trafficRefundInfo.retMsg, this@TrafficIcRefundActivity.getString(R.string.confirm), TrafficRefundDismissClick(this@TrafficIcRefundActivity))
                }
            }
        }
    }

    /**
     * Asks the server to cancel a refund using the approval number and date stored by
     * requestTrafficRefund. If either is null, !! throws inside the coroutine and
     * coroutineExceptionHandler shows the error popup.
     */
    fun requestTrafficRefundCancel() {
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val pref = SharedPreferencesOnKeystore
            val userKey = pref.getString(Const.SHARED_USER_ID, "")
            val myApi = MyApi()
            val result = myApi.getTrafficCancelRefund(userKey, viewModel.approvalNo.value!!, viewModel.approvalDate.value!!, viewModel.cardBalance.value!!.toString())

            Handler(Looper.getMainLooper()).post {
                val trafficCancelRefund = result
                if (trafficCancelRefund.retCode.equals("0")) {

                } else {

                }
            }
        }
    }

    /**
     * Shows progress and asks the SDK for the RSA key on mNetworkIO. RsaKeyListener receives the
     * answer.
     */
    fun requestGetRsaKey() {
        showProgess()

        mNetworkIO.execute {
            mZalbenixNfc.getPlateRsaKey(RsaKeyListener(this@TrafficIcRefundActivity))
        }
    }

    /**
     * SDK responses through this path are only logged here.
     */
    override fun onResponse(requestCode: Int, responseCode: Int, responseMessage: String?) {
        LogUtil.e(buildString {
            append("onResponse requestCode[")
            append(requestCode)
            append("] responseCode[")
            append(responseCode)
            append("] responseMessage[")
            append(responseMessage)
            append(']')
        })
    }



    /**
     * Sends an SDK call log on the IO dispatcher, fire and forget. It does not use
     * coroutineExceptionHandler, so a failure here never shows the error popup.
     */
    fun requestTrafficSDKLog(apiCode: String, callData: String, returnData: String) {
        CoroutineScope(Dispatchers.IO).launch {

            sendTrafficSdkLog(apiCode, callData, returnData)

        }
    }


    /**
     * 버튼 클릭
     */

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Toggles the checkbox, which runs its change listener just as a direct tap would.
     */
    fun onClickAgree(view: View) {

        if (binding.checkAgree.isChecked)
            binding.checkAgree.isChecked = false
        else
            binding.checkAgree.isChecked = true
    }


    /**
     * Starts a refund. When the traffic auth setting is on, which is the default when unset, the
     * password screen comes first; otherwise the NFC dialog opens at once.
     */
    fun onClickRefund(view: View) {

        // ignore repeated clicks within one second
        val now = System.currentTimeMillis()
        // Example: with clickTime 5000, a click at 5800 is ignored and a click at 6000 is accepted
        // and becomes the new clickTime.
        if (now < clickTime + 1000) {
            LogUtil.e("!!!!!!!!!!!!!!!!!!!!!!!!!!!!! da da da")
            return
        }
        clickTime = now

        binding.apply {
            // The result of the password screen comes back through resultRefundPasswordActivity,
            // which opens the NFC dialog only on RESULT_OK.
            if (SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_TRAFFIC, true)) {
                val intent = Intent(this@TrafficIcRefundActivity, CheckPasswordActivity::class.java)
                intent.putExtra("from", CheckPasswordActivity.FROM_TRAFFIC_REFUND)
                intent.putExtra("isBio", true)
                resultRefundPasswordActivity.launch(intent)
                overridePendingTransition(0, 0)
            } else {
                showNfcTagging()
            }
        }

    }
}
