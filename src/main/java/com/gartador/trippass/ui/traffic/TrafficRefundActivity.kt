/*
 * Runs the refund of a transit card balance on one screen. On creation it loads the refund terms
 * and bank details from the server. A successful load starts the card SDK steps requestGetRsaKey,
 * requestIsRefundable and reuqestRefundCode, each started from the previous step's listener. After
 * the user agrees and passes an optional password check, the server approves the refund and
 * setRefund hands it to the SDK. The view model is the shared state: the status reply fills it,
 * the approval reply adds to it, and later calls read it back. Server calls run on IO coroutines
 * and post their results to the main looper before touching views.
 */
package com.gartador.trippass.ui.traffic

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.mideren.zalbenix.cardservice.util.RSAUtil
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityTrafficRefundBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.mideren.HceBaseActivity
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.gartador.trippass.ui.traffic.viewmodel.TrafficRefundViewModel
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * onResponse at the end overrides the SDK response hook of HceBaseActivity.
 */
class TrafficRefundActivity : HceBaseActivity() {
    private lateinit var binding: ActivityTrafficRefundBinding
    lateinit var viewModel: TrafficRefundViewModel

    /**
     * Installed on the IO coroutines of the server calls. An exception that a call does not catch
     * itself, such as one in requestTrafficRefundCancel, is only logged here.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        LogUtil.e("coroutineExceptionHandler[${exception}]")
    }

    /**
     * Launcher for the agreement screen. Its result decides whether the agree box stays checked
     * and whether the refund button is enabled.
     */
    private lateinit var resultActivity: ActivityResultLauncher<Intent>

    val LORD_FEE: Float = 0.05f

    /** The main-thread scope the SDK results go on in. */
    val mNetworkScope = CoroutineScope(Dispatchers.Main)

    /** The next step of the refund, when the SDK step succeeded (its listener shows a failure). */
    fun successCheck(code: Int, msg: String?, next: () -> Unit) {
        if (code == 0) next()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handing this activity and the view model to the binding lets the layout reach them.
        // Setting lifecycleOwner lets view-model values shown in the layout refresh.
        viewModel = ViewModelProvider(this)[TrafficRefundViewModel::class.java]
        binding = ActivityTrafficRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // Card number and balance come from the launching intent. A missing balance becomes 0,
        // which is then sent as "0" to the status and refund calls.
        viewModel.cardNo.value = intent.getStringExtra("cardNo")
        viewModel.cardBalance.value = intent.getIntExtra("cardBalance", 0)

        // Registered in onCreate, before the activity starts, as the Activity Result API requires.
        resultActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            LogUtil.d("resultActivity ${result.resultCode}")
            // On RESULT_OK the box is already checked, so setting it again fires no listener. On
            // any other result unchecking it fires the listener, which disables the button again.
            if (result.resultCode == RESULT_OK) {
                binding.checkAgree.isChecked = true
                binding.btnRequestRefund.isEnabled = true
            } else {
                binding.checkAgree.isChecked = false
                binding.btnRequestRefund.isEnabled = false
            }
        }

        // The refund request runs only when the password screen returns RESULT_OK. Any other
        // result leaves the screen as it is.
        resultRefundPasswordActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            LogUtil.d("resultRefundPasswordActivity ${result.resultCode}")
            if (result.resultCode == RESULT_OK) {
                requestTrafficRefund()
            }
        }

        // Checking the box never enables the button directly. It opens the agreement screen with
        // the terms URL, and only that screen's RESULT_OK enables the button. The URL must already
        // be set by a successful status reply, or the !! throws.
        binding.checkAgree.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    val intent = Intent(this@TrafficRefundActivity, AgreeTrafficRefundActivity::class.java)
                    intent.putExtra("url", viewModel.refundTermsURL.value!!)
                    resultActivity.launch(intent)
                    overridePendingTransition(0, 0)
                } else {
                    binding.btnRequestRefund.isEnabled = false
                }
            }
        })

        // The terms URL this call loads is what the agree box needs, so nothing can be agreed
        // before the status reply arrives.
        requestTrafficRefundStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    private lateinit var resultRefundPasswordActivity: ActivityResultLauncher<Intent>

    /**
     * Toggling the box here runs the same change listener as a direct tap on it.
     */
    fun onClickAgree(view: View) {
        if (binding.checkAgree.isChecked) {
            binding.checkAgree.isChecked = false
        } else {
            binding.checkAgree.isChecked = true
        }
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickRefund(view: View) {
        // The password check is on unless the stored flag is false, and a missing flag counts as
        // true. With the check on, the refund starts from the password result callback registered
        // in onCreate.
        if (SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_TRAFFIC, true)) {
            val intent = Intent(this, CheckPasswordActivity::class.java)
            intent.putExtra("from", CheckPasswordActivity.FROM_TRAFFIC_REFUND)
            intent.putExtra("isBio", true)
            resultRefundPasswordActivity.launch(intent)
            overridePendingTransition(0, 0)
        } else {
            requestTrafficRefund()
        }
    }

    /**
     * First SDK step. Progress is hidden on the main scope whatever the code, and only code 0 goes
     * on to requestIsRefundable.
     */
    fun requestGetRsaKey() {
        LogUtil.d("requestGetRsaKey")
        showProgess()
        mNetworkIO.execute {
            mZalbenix.getRsaKey(object: RefundRsaKeyListener(this@TrafficRefundActivity) {
                override fun onResponse(code: Int, msg: String?) {
                    LogUtil.d("requestGetRsaKey onResponse[${code}][${msg}]")

                    mNetworkScope.launch {
                        hideProgress()
                        successCheck(code, msg) {
                            requestIsRefundable()
                        }
                    }
                }
            })
        }
    }

    /**
     * Second SDK step. On code 0 it calls reuqestRefundCode, which only queues more work on
     * mNetworkIO.
     */
    fun requestIsRefundable() {
        LogUtil.d("requestIsRefundable")
        mNetworkIO.execute {
            mZalbenix.isRefundable(object: IsRefundableListener(this@TrafficRefundActivity) {
                override fun onResponse(code: Int, msg: String?) {
                    LogUtil.d("requestIsRefundable onResponse [${msg}]${code}")
                    successCheck(code, msg) {
                        reuqestRefundCode()
                    }
                }
            })
        }
    }

    /**
     * Last step of the preparation chain. What happens with its result is left to
     * RefundCodeZalbeNixListener.
     */
    fun reuqestRefundCode() {
        LogUtil.d("reuqestRefundCode")
        mNetworkIO.execute {
            mZalbenix.getRefundCode(RefundCodeZalbeNixListener())
        }
    }

    /**
     * Runs only after the server approved the refund. The account number is RSA-encrypted with a
     * public key built from the modulus and exponent in the view model, so those values must be
     * set before this runs.
     */
    fun requestSetRefund() {
        LogUtil.d("requestSetRefund bankCode[${viewModel.refundBankCode.value!!}]")
        showProgess()

        val encAccountNo = RSAUtil.encrypt(viewModel.refundAccountNo.value!!, RSAUtil.getPublicKey(viewModel.modulus.value, viewModel.exponent.value))
        LogUtil.d("encAccountNo[${encAccountNo}]")

        val prefKOS = SharedPreferencesOnKeystore
        val userId = prefKOS.getString(Const.SHARED_USER_ID, "")
        // Records the setRefund arguments, with the encrypted account number instead of the plain
        // one. Any exception while building or starting this record is dropped, so setRefund is
        // still queued.
        try { requestTrafficSDKLog("setRefund", "arg0:${viewModel.refundBankCode.value!!},arg1:$encAccountNo,arg2:${viewModel.refundAccountName.value!!},arg3:N,arg4:${viewModel.pubNum.value!!},arg5:YOUR_ZALBENIX_CORP_ID,userID:$userId,cardNo:${viewModel.cardNo.value!!}", "") } catch (e: java.lang.Exception) { }

        // The listener gets the encrypted account number and the user id in Ref.ObjectRef holders,
        // the form its constructor takes.
        mNetworkIO.execute {
            mZalbenix.setRefund(
                viewModel.refundBankCode.value!!,
                encAccountNo,
                viewModel.refundAccountName.value!!,
                "N",
                viewModel.pubNum.value!!,
                "YOUR_ZALBENIX_CORP_ID",
                SetRefundListener(this@TrafficRefundActivity, Ref.ObjectRef<String>().apply { element = encAccountNo }, Ref.ObjectRef<String>().apply { element = userId })
            )
        }
    }

    /**
     * Asks the server to approve the refund with the fees from the status reply. The balance and
     * all three fee values are read with !!, so the status reply must have filled them.
     */
    fun requestTrafficRefund() {
        showProgess()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val prefKOS = SharedPreferencesOnKeystore
            val userId = prefKOS.getString(Const.SHARED_USER_ID, "")
            val pass = prefKOS.getString(Const.SHARED_USER_PASS, "")
            // A thrown exception shows an error popup with RefundFinishDialogClick, and
            // return@launch skips the reply handling.
            val responseData = try {
                MyApi().getTrafficRefund(userId, pass, viewModel.cardNo.value!!, viewModel.cardBalance.value!!.toString(), viewModel.refundFee.value!!, viewModel.miderenRefundFee.value!!, viewModel.refundPrice.value!!)
            } catch (e: Exception) {
                LogUtil.e("requestTrafficRefund[${e}]")
                Handler(Looper.getMainLooper()).post {
                    hideProgress()
                    Dialogs.showIconPopup(
                        this@TrafficRefundActivity, false,
                        Dialogs.ICON_ERROR,
                        getString(R.string.mobile_traffic_card_refunde),
                        e.message ?: e.toString(),
                        getString(R.string.confirm),
                        RefundFinishDialogClick(this@TrafficRefundActivity)
                    )
                }
                return@launch
            }

            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // retCode "0" means approved. The approval number and date are stored, where
                // requestTrafficRefundCancel reads them, and the SDK refund starts. Any other code
                // shows the server's retMsg.
                if (responseData!!.retCode == "0") {
                    viewModel.approvalNo.value = responseData!!.approvalNo
                    viewModel.approvalDate.value = responseData!!.approvalDate
                    requestSetRefund()
                } else {
                    Dialogs.showIconPopup(
                        this@TrafficRefundActivity, false,
                        Dialogs.ICON_ERROR,
                        getString(R.string.mobile_traffic_card_refunde),
                        responseData!!.retMsg,
                        getString(R.string.confirm),
                        RefundFinishDialogClick(this@TrafficRefundActivity)
                    )
                }
            }
        }
    }

    /**
     * Cancels an approved refund on the server. It uses the approval number and date from
     * requestTrafficRefund's reply, so that reply must have been "0". It has no try block, so an
     * exception goes to coroutineExceptionHandler.
     */
    fun requestTrafficRefundCancel() {
        showProgess()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val responseData = MyApi().getTrafficCancelRefund(userId, viewModel.approvalNo.value!!, viewModel.approvalDate.value!!, viewModel.cardBalance.value!!.toString())

            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if (responseData!!.retCode == "0") {

                } else {
                }
            }
        }
    }

    /**
     * Loads the refund terms and the bank account on the server side. On failure it shows a popup
     * with RefundStatusFinishDialogClick, not the handler used by the refund steps.
     */
    fun requestTrafficRefundStatus() {
        LogUtil.d("requestTrafficRefundStatus")
        showProgess()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val prefKOS = SharedPreferencesOnKeystore
            val userId = prefKOS.getString(Const.SHARED_USER_ID, "")
            val pass = prefKOS.getString(Const.SHARED_USER_PASS, "")
            val responseData = try {
                MyApi().getTrafficRefundInfo(userId, pass, viewModel.cardBalance.value!!.toString())
            } catch (e: Exception) {
                LogUtil.e("requestTrafficRefundStatus[${e}]")
                Handler(Looper.getMainLooper()).post {
                    hideProgress()
                    Dialogs.showIconPopup(
                        this@TrafficRefundActivity, false,
                        Dialogs.ICON_ERROR,
                        getString(R.string.mobile_traffic_card_refunde),
                        e.message ?: e.toString(),
                        getString(R.string.confirm),
                        RefundStatusFinishDialogClick(this@TrafficRefundActivity)
                    )
                }
                return@launch
            }

            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if (responseData!!.retCode == "0") {
                    var convertBankCode = responseData!!.refundBankCode
                    // Two-digit bank codes are padded with a leading zero
                    if (convertBankCode.length == 2 && !convertBankCode.startsWith("0")) {
                        convertBankCode = "0$convertBankCode"
                        LogUtil.d("convertBankCode[${convertBankCode}]")
                    }

                    // These values feed requestTrafficRefund (fees and price), the agree box
                    // (terms URL) and requestSetRefund (bank code, account number and account
                    // name).
                    viewModel.refundRate.value = responseData!!.refundRate
                    viewModel.refundFee.value = responseData!!.refundFee
                    viewModel.miderenRefundFee.value = responseData!!.miderenRefundFee
                    viewModel.refundPrice.value = responseData!!.refundPrice
                    viewModel.refundTermsURL.value = responseData!!.refundTermsURL
                    viewModel.refundBankCode.value = convertBankCode
                    viewModel.refundAccountNo.value = responseData!!.refundAccountNo
                    viewModel.refundAccountName.value = responseData!!.refundAccountName

                    LogUtil.e("refundRate[${viewModel.refundRate.value}]")
                    LogUtil.e("refundFee[${viewModel.refundFee.value}]")
                    LogUtil.e("miderenRefundFee[${viewModel.miderenRefundFee.value}]")
                    LogUtil.e("refundPrice[${viewModel.refundPrice.value}]")
                    LogUtil.e("refundTermsURL[${viewModel.refundTermsURL.value}]")
                    LogUtil.e("refundBankCode[${viewModel.refundBankCode.value}]")
                    // SDK preparation starts only after the status has loaded, so the bank details
                    // are in place before any SDK step runs.
                    requestGetRsaKey()
                } else {
                    Dialogs.showIconPopup(
                        this@TrafficRefundActivity, false,
                        Dialogs.ICON_ERROR,
                        getString(R.string.mobile_traffic_card_refunde),
                        responseData!!.retMsg,
                        getString(R.string.confirm),
                        RefundStatusFinishDialogClick(this@TrafficRefundActivity)
                    )
                }
            }
        }
    }

    /**
     * Sent from a new IO scope that is not tied to the activity. The caller does not wait for the
     * send or see its failure.
     */
    fun requestTrafficSDKLog(apiCode: String, callData: String, returnData: String) {
        CoroutineScope(Dispatchers.IO).launch {
            sendTrafficSdkLog(apiCode, callData, returnData)
        }
    }

    /**
     * The SDK response hook. Here it only logs the request code, response code and message.
     */
    override fun onResponse(requestCode: Int, responseCode: Int, responseMessage: String?) {
        LogUtil.d("onResponse requestCode[${requestCode}] responseCode[${responseCode}] responseMessage${responseMessage}]")
    }
}
