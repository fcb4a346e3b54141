/*
 * Runs the screen that charges a traffic card from the user's wallet balance. On creation it loads
 * the wallet balance and then the per-charge and daily limits, one request after the other. When
 * the user taps charge, the amount is checked against those limits, the wallet balance and the
 * card's current balance, and a password is asked for if the stored setting requires it. The
 * charge itself is a chain of steps: server approval, then a fee query through mZalbenix, then the
 * card charge. If either of the later two steps fails, the server approval is cancelled. The fee
 * and code fields, plus the view model's sum, card number and approval values, carry data from one
 * step to the next.
 */
package com.gartador.trippass.ui.traffic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogShortChargeTrafficBalanceClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityTrafficChargeBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.mideren.HceBaseActivity
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.gartador.trippass.ui.traffic.viewmodel.TrafficChargeViewModel
import com.gartador.trippass.util.LogUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class TrafficChargeActivity : HceBaseActivity() {

    lateinit var binding : ActivityTrafficChargeBinding
    lateinit var viewModel: TrafficChargeViewModel

    /**
     * Launcher for the agreement screen. RESULT_OK sets viewModel.agree to true, and any other
     * result, including backing out, sets it to false.
     */
    lateinit var resultActivity : ActivityResultLauncher<Intent>
    /**
     * Launcher for the password screen. Only RESULT_OK starts requestTrafficCharge; a cancelled
     * check leaves the screen as it was, with nothing sent.
     */
    lateinit var resultChargePasswordActivity : ActivityResultLauncher<Intent>

    /**
     * Closes without calling setResult, so the caller gets Android's default cancelled result. The
     * (0, 0) transition turns off the closing animation.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(TrafficChargeViewModel::class.java)

        binding = ActivityTrafficChargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // Card number and current card balance come from the launching Intent. A missing balance
        // extra becomes 0, and that value feeds the 500,000 ceiling check in onClickCharge.
        viewModel.cardNo.value = intent.getStringExtra("cardNo")
        viewModel.trafficBalance.value = intent.getIntExtra("balance", 0)

        resultActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            LogUtil.d("resultActivity " + result + result.resultCode)
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.agree.value = true
            } else {
                viewModel.agree.value = false
            }
        }

        resultChargePasswordActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            LogUtil.d("resultChargePasswordActivity " + result + result.resultCode)
            if (result.resultCode == Activity.RESULT_OK) {
                requestTrafficCharge()
            }
        }

        // Starts the load chain that fills cardBalance and then onceLimit and dayLimit.
        // onClickCharge dereferences all three of these values.
        requestMyMoney()
    }

    /**
     * Callback from HceBaseActivity; here it only logs the codes and the message.
     */
    override fun onResponse(requestCode: Int, responseCode: Int, responseMessage: String?) {
        LogUtil.d(
            "onResponse requestCode[" + requestCode + "] responseCode[" +
                    responseCode + "] responseMessage" + responseMessage + "]"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickAgree(view: View) {
        val intent = Intent(this, TrafficChargeAgreeActivity::class.java)
        resultActivity.launch(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * Logs exceptions thrown inside the IO coroutines that use this handler, then shows them
     * and closes the screen when the dialog is dismissed.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ) {
        // Runs on the IO thread that threw, so the UI work is posted to the main looper. The
        // dialog shows the localized message, or the throwable's toString when that message is
        // null, and its confirm button closes the screen.
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            LogUtil.e("coroutineExceptionHandler throwable[" + throwable.stackTraceToString() + "]")

            Handler(Looper.getMainLooper()).post {
                hideProgress()

                Dialogs.showIconPopup(
                    this@TrafficChargeActivity,
                    false,
                    Dialogs.ICON_ERROR,
                    getString(R.string.mobile_traffic_card_charge),
                    throwable.localizedMessage ?: throwable.toString(),
                    getString(R.string.confirm),
                    object : DialogClick {
                        override fun onClick() {
                            finish()
                            overridePendingTransition(0, 0)
                        }
                    }
                )
            }
        }
    }

    /**
     * Set by requestGetFeelInfo from the fee response and read by requestSetChargeWithPoint. They
     * stay 0 and "" until a fee query succeeds.
     */
    var fee = 0
    var code = ""

    fun onClickCharge(view: View) {
        val sum = binding.tvSum.text.toString().replace(",","").replace("\uffe6","").toInt()

        // Limits are stored divided by 10000 (see requestTrafficInfo) and multiplied back here.
        // For example, dayLimit "50" allows up to 500,000. The daily check runs first, so an
        // amount over both limits shows the daily message.
        if (sum > (viewModel.dayLimit.value!!.toInt() * 10000)) {
            Dialogs.showIconPopup(
                this,
                true,
                Dialogs.ICON_ERROR,
                getString(R.string.mobile_traffic_card_charge),
                getString(R.string.traffic_charge_limit_oneday),
                getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {

                    }
                }
            )

            return
        }

        if (sum > (viewModel.onceLimit.value!!.toInt() * 10000)) {
            Dialogs.showIconPopup(
                this,
                true,
                Dialogs.ICON_ERROR,
                getString(R.string.mobile_traffic_card_charge),
                getString(R.string.traffic_charge_limit_once),
                getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {

                    }
                }
            )

            return
        }

        // Compared with the wallet balance loaded by requestMyMoney, not the card balance. An
        // amount larger than the wallet offers the short-balance dialog.
        if (sum > viewModel.cardBalance.value!!) {
            Dialogs.showShortChargeTrafficBalance(this, false, object : DialogShortChargeTrafficBalanceClick {
                // Leaves with RESULT_OK and isSuccess false, unlike the isSuccess true sent after
                // a completed charge. The caller can therefore tell this exit apart from a
                // finished charge.
                override fun onClickCharge() {
                    val intent = Intent()
                    intent.putExtra("isSuccess", false)
                    setResult(RESULT_OK, intent);

                    finish()
                    overridePendingTransition(0, 0)
                }

                override fun onClickConfirm() {

                }
            })

            return
        }


        // Card balance plus the new amount may not pass 500,000. For example, a balance of 480,000
        // plus 30,000 gives 510,000, which is rejected.
        if (viewModel.trafficBalance.value!! + sum > 500_000) {
            Dialogs.showIconPopup(
                this,
                true,
                Dialogs.ICON_ERROR,
                getString(R.string.mobile_traffic_card_charge),
                getString(R.string.zalbenix_error_charge_over_50),
                getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {

                    }
                }
            )

            return
        }

        val sp = SharedPreferencesOnKeystore
        // Defaults to true, so a user who never changed the setting must pass the password screen
        // before the charge is requested.
        val auth = sp.getBoolean(Const.SHARED_AUTH_TRAFFIC, true)
        if (auth)
        {
            val intent = Intent(this, CheckPasswordActivity::class.java)
            intent.putExtra("from", CheckPasswordActivity.FROM_TRAFFIC_CHARGE)
            intent.putExtra("isBio", true)
            resultChargePasswordActivity.launch(intent)
            overridePendingTransition(0, 0)
        }
        else
        {
            requestTrafficCharge()
        }
    }

    /**
     * Second step of a charge: queries the fee for viewModel.sum on mNetworkIO, and the listener
     * posts its result to the main thread. A subCode of 0 continues to the card charge; any other
     * value cancels the approval and shows the message in a dialog that closes the screen.
     */
    fun requestGetFeelInfo()
    {
        LogUtil.d("requestGetFeelInfo()")

        showProgess()

        mNetworkIO.execute {
            mZalbenix.getFeeInfo(viewModel.sum.value!!,
                object : ZalbeNixListener {
                    override fun onResult(mainCode: Int, subCode: Int, message: String?) {
                        LogUtil.d(
                            "getFeeInfo mainCode[" + mainCode + "] subCode[" + subCode + "] msg[" + message +  "]"
                        )

                        Handler(Looper.getMainLooper()).post {
                            hideProgress()

                            if (subCode == 0)
                            {
                                // On success the message is a JSON array, and its first object
                                // holds the fee and the code read below.
                                val jarr = JSONArray(message)

                                val json_data = jarr.get(0) as JSONObject

                                fee = json_data.getInt("\uc120\ubd88\ud615\uc218\uc218\ub8cc")
                                code = json_data.getString("\uac00\ub9f9\uc810\ucf54\ub4dc")

                                LogUtil.d("fee[" + fee + "] code[" + code +  "]")

                                // Passes the same viewModel.sum that requestTrafficCharge had
                                // approved, so the approval, the fee and the charge all use one
                                // amount.
                                requestSetChargeWithPoint(viewModel.sum.value!!)
                            }
                            else
                            {
                                // The server already approved this charge, so it is cancelled
                                // before the error is shown.
                                requestTrafficChargeCancel()

                                Dialogs.showIconPopup(
                                    this@TrafficChargeActivity,
                                    false,
                                    Dialogs.ICON_ERROR,
                                    getString(R.string.mobile_traffic_card_charge),
                                    message!!,
                                    getString(R.string.confirm),
                                    object : DialogClick {
                                        override fun onClick() {

                                            finish()
                                            overridePendingTransition(0, 0)
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    fun requestMyMoney()
    {
        showProgess()

        // Uses coroutineExceptionHandler, so a thrown network error shows the error dialog and
        // closes the screen. User ID and password are read from the keystore-backed preferences.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val sp = SharedPreferencesOnKeystore
            val userid = sp.getString(Const.SHARED_USER_ID, "")!!
            val userpass = sp.getString(Const.SHARED_USER_PASS, "")!!

            val api = MyApi()

            // The result is not returned. getMyWallet fills MyApp.RESPONESDATA.my_wallet_arr, and
            // the first entry's cardbalance is read from there below.
            api.getMyWallet(userid, userpass)

            Handler(Looper.getMainLooper()).post() {
                hideProgress()

                if (MyApp.RESPONESDATA.my_wallet_arr.size != 0) {
                    viewModel.cardBalance.value = MyApp.RESPONESDATA.my_wallet_arr[0].cardbalance.toInt()
                }

                // Called from inside the posted block, so the limits request starts only after the
                // wallet load has finished.
                requestTrafficInfo()
            }
        }
    }

    /**
     * Final step of a charge: calls setChargeWithPoint with the amount plus the fee and code
     * fields. It sends an SDK log before the call and another after it with the same call data
     * plus the result. Exceptions from logging are swallowed, so a logging failure does not stop
     * the charge.
     */
    fun requestSetChargeWithPoint(money: Int)
    {
        LogUtil.d("requestSetChargeWithPoint " + "[" + money + "][" + fee + "][" + code + "]")

        showProgess()

        val sp = SharedPreferencesOnKeystore
        val logUserID = sp.getString(Const.SHARED_USER_ID, "")

        try {
            this@TrafficChargeActivity.requestTrafficSDKLog(
                apiCode = "setChargeWithPoint",
                callData = "arg0:" + money + ",arg1:" + fee + ",arg2:" + code +
                        ",arg3:,arg4:,arg5:,arg6:,arg7:" +
                        ",userID:" + logUserID + ", cardNo:" + viewModel.cardNo.value!!,
                returnData = ""
            )
        } catch (e: Exception) {
        }

        mNetworkIO.execute {
            // The five empty strings match the empty arg3 to arg7 entries written into the SDK
            // log.
            mZalbenix.setChargeWithPoint(money, fee, code, "", "", "", "", "",
                object : ZalbeNixListener {
                    override fun onResult(mainCode: Int, subCode: Int, message: String?) {

                        LogUtil.d("setChargeWithPoint mainCode[" + mainCode + "] subCode[" + subCode + "] msg[" + message + "]")

                        try {
                            this@TrafficChargeActivity.requestTrafficSDKLog(
                                apiCode = "setChargeWithPoint",
                                callData = "arg0:" + money + ",arg1:" + fee + ",arg2:" + code +
                                        ",arg3:,arg4:,arg5:,arg6:,arg7:" +
                                        ",userID:" + logUserID + ",cardNo:" + viewModel.cardNo.value!!,
                                returnData = "mainCode:" + mainCode +  ",subCode:" +  subCode +  ",responseMessage:" +  message
                            )
                        } catch (e: Exception) {
                        }

                        Handler(Looper.getMainLooper()).post {
                            hideProgress()


                            if (subCode == 0)
                            {
                                // Flags other screens to reload wallet and traffic data after a
                                // completed charge.
                                MyApp.APPDATA.refreshHomeWallet = true
                                MyApp.APPDATA.refreshMyWallet = true
                                MyApp.APPDATA.refreshTrafficList = true

                                val intent = Intent()
                                intent.putExtra("isSuccess", true)
                                setResult(RESULT_OK, intent);

                                finish()
                                overridePendingTransition(0, 0)
                            }
                            else
                            {
                                // The card charge failed after the server approved the amount, so
                                // the approval is cancelled using the stored approval number and
                                // date.
                                requestTrafficChargeCancel()

                                var message2 = message!!
                                // Messages that contain HCE_10070 are replaced with the
                                // daily-limit text; all other messages are shown as received.
                                if (message.contains("HCE_10070") == true)
                                {
                                    message2 = getString(R.string.traffic_charge_limit_oneday)
                                }

                                Dialogs.showIconPopup(
                                    this@TrafficChargeActivity,
                                    false,
                                    Dialogs.ICON_ERROR,
                                    getString(R.string.mobile_traffic_card_charge),
                                    message2,
                                    getString(R.string.confirm),
                                    object : DialogClick {
                                        override fun onClick() {

                                            finish()
                                            overridePendingTransition(0, 0)
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * First step of a charge: asks the server to approve viewModel.sum for the card. On retCode
     * "0" it stores approvalNo and approvalDate, which requestTrafficChargeCancel later needs, and
     * then runs the fee query. On failure it shows retMsg and leaves the screen open so the user
     * can try again.
     */
    fun requestTrafficCharge()
    {
        showProgess()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val sp = SharedPreferencesOnKeystore
            val userid = sp.getString(Const.SHARED_USER_ID, "")!!
            val userpass = sp.getString(Const.SHARED_USER_PASS, "")!!

            val api = MyApi()

            val result = api.getTrafficCharge(userid, userpass,
                viewModel.cardNo.value!!, viewModel.sum.value!!.toString(), "70"
            )

            Handler(Looper.getMainLooper()).post() {
                hideProgress()

                if (result.retCode == "0")
                {
                    viewModel.approvalNo.value = result.approvalNo
                    viewModel.approvalDate.value = result.approvalDate

                    requestGetFeelInfo()
                }
                else
                {
                    Dialogs.showIconPopup(
                        this@TrafficChargeActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.mobile_traffic_card_charge),
                        result.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Rolls back a server approval. It must run only after requestTrafficCharge has succeeded,
     * because it dereferences approvalNo and approvalDate. A successful cancel shows nothing; a
     * failed one shows retMsg.
     */
    fun requestTrafficChargeCancel()
    {
        showProgess()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val sp = SharedPreferencesOnKeystore
            val userid = sp.getString(Const.SHARED_USER_ID, "")!!

            val api = MyApi()

            val result = api.getTrafficCancelCharge(userid,
                viewModel.approvalNo.value!!, viewModel.approvalDate.value!!, viewModel.sum.value!!.toString()
            )

            Handler(Looper.getMainLooper()).post() {
                hideProgress()

                if (result.retCode != "0")
                {
                    Dialogs.showIconPopup(
                        this@TrafficChargeActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.mobile_traffic_card_charge),
                        result.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {

                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Resets the amount to 0. The plus buttons below add to it again.
     */
    fun onClickClear(view: View) {
        viewModel.sum.value = 0
    }

    fun requestTrafficInfo()
    {
        showProgess()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val sp = SharedPreferencesOnKeystore
            val userid = sp.getString(Const.SHARED_USER_ID, "")!!

            val api = MyApi()

            val result = api.getTrafficInfo(userid)

            Handler(Looper.getMainLooper()).post() {
                hideProgress()

                if (result.retCode == "0")
                {
                    // Server limits are divided by 10000 and stored as strings for display;
                    // onClickCharge multiplies them back. For example, 500000 becomes "50", and
                    // 25000 becomes "2" because the integer division truncates.
                    viewModel.onceLimit.value = (result.traficCardOneChargeLimitValue.toInt() / 10000).toString()
                    viewModel.dayLimit.value = (result.traficCardMaxChargeLimitValue.toInt() / 10000).toString()
                }
                else
                {
                    Dialogs.showIconPopup(
                        this@TrafficChargeActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.mobile_traffic_card_charge),
                        result.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Fire-and-forget: the caller does not wait for the send to finish, and this scope does not
     * use coroutineExceptionHandler, so the error dialog is not involved.
     */
    fun requestTrafficSDKLog(apiCode: String, callData: String, returnData: String)
    {
        CoroutineScope(Dispatchers.IO).launch {
            sendTrafficSdkLog(apiCode, callData, returnData)
        }
    }

    /**
     * Each amount button passes its fixed step to viewModel.plus; the 10000 and 30000 buttons
     * below work the same way.
     */
    fun onClick1000Plus(view: View) {
        viewModel.plus(1000)
    }

    fun onClick10000Plus(view: View) {
        viewModel.plus(10000)
    }

    fun onClick30000Plus(view: View) {
        viewModel.plus(30000)
    }
}
