/*
 * Handles a screen where the user asks for a refund of a card balance. The user types an amount or
 * adds fixed steps to it. A TextWatcher puts commas into the amount, and once typing pauses it
 * asks the server for the refund rate, the fee and the net refund, and stores them in
 * CardRefundViewModel. Agreement to the refund terms comes back as an activity result, which ticks
 * the agree box and turns the request button on or off. A refund request goes through only after a
 * fee query for the current amount has succeeded, which is tracked by isRefundReady. Network calls
 * run on IO coroutines and post their results back to the main looper. When a non-"0" "initMoney"
 * extra is passed in, the amount is fixed, and the fee is queried once at startup.
 */
package com.gartador.trippass.ui.qr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.My_Wallet_Data
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityCardRefundBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.qr.viewmodel.CardRefundViewModel
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardRefundActivity : BaseActivity() {
    lateinit var viewModel: CardRefundViewModel
    lateinit var binding: ActivityCardRefundBinding

    private var isChangedFont = false

    lateinit var resultActivity: ActivityResultLauncher<Intent>
    /**
     * Time of the last refund tap that was accepted; onClickRefund ignores any tap that comes
     * within 1000 ms of it.
     */
    var refundTime = 0L

    /**
     * Set true only after a fee query succeeds and reset on every text change, so requestRefund
     * can never send an amount whose fee was not fetched.
     */
    private var isRefundReady = false // 환불 가능한 후 요청 가능
    private var agreeUrl = ""

    /**
     * Debounce window for fee queries; inputTimer holds the time of the most recent keystroke.
     */
    private var inputDelay = 1300L
    private var inputTimer = 0L

    /**
     * Removes the won sign, commas and periods before parsing, so "12,000" plus 1000 becomes
     * setText("13000"); the watcher then formats that text again. An empty field simply gets the
     * price.
     */
    fun increasePrice(price: Int) {
        val targetStr = binding.etPrice.text.toString().replace("￦", "").replace(",", "").replace(".", "")
        if(targetStr == ""){
            binding.etPrice.setText("$price")
        }else {
            binding.etPrice.setText("${targetStr.toInt() + price}")
        }
    }

    fun onClickPlus1000(view: View){
        increasePrice(1000)
    }

    fun onClickPlus10000(view: View){
        increasePrice(10000)
    }

    fun onClickPlus5000(view: View){
        increasePrice(5000)
    }

    fun onClickBack(view: View){
        finish()
        // Finishes the screen with no exit animation, the same way onBackPressed does.
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(CardRefundViewModel::class.java)

        binding = ActivityCardRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // Seeds the available balance from the first wallet entry; onClickAllAmount and the
        // initMoney "0" query both use it.
        viewModel.availableRefundAmount.value = MyApp.RESPONESDATA.my_wallet_arr[0].cardbalance

        // The launcher is registered in onCreate, before the activity starts, as the
        // ActivityResult API requires. RESULT_OK ticks agreement, but the button is enabled only
        // if an amount has been entered; any other result unticks agreement and disables the
        // button.
        resultActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            LogUtil.e("resultActivity $result ${result.resultCode}")
            if (result.resultCode == Activity.RESULT_OK) {
                binding.checkAgree.isChecked = true

                if (binding.etPrice.text.toString().trim() == "") {
                    binding.btnRequestRefund.isEnabled = false
                } else {
                    binding.btnRequestRefund.isEnabled = true
                }
            }else{
                binding.checkAgree.isChecked = false
                binding.btnRequestRefund.isEnabled = false
            }
        }

        // 여기서 호출했을때는 vm에 세팅을 한다.

        val initMoney = intent.getStringExtra("initMoney").toString()

        // Editable mode queries the full available balance only to get the rate and terms URL; it
        // sets neither refundFee, refundPrice nor isRefundReady.
        if(initMoney == "0") {
            showProgress()
            CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                val myApi = MyApi()
                val resultStr = myApi.getQueryRequestRefund(
                    SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
                    SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""),
                    viewModel.availableRefundAmount.value!!
                )
                // Results are applied on the main thread, because LiveData.value and the views
                // must only be set there.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    hideProgress()
                    if (resultStr.retCode == "0") {
                        viewModel.refundFeePercent.value = resultStr.refundRate

                        agreeUrl = resultStr.refundTermsURL
                    }
                }
            }
        } else {
            // 파라미터가 0이 아니면 해당 금액으로 조회한다.
            binding.etPrice.isEnabled = false
            binding.tvRefundAmountExplain.visibility = View.GONE
            binding.linearlayoutAmount.visibility = View.GONE

            showProgress()
            CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                val myApi = MyApi()
                val resultStr = myApi.getQueryRequestRefund(
                    SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
                    SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""),
                    initMoney
                )
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    hideProgress()
                    if (resultStr.retCode == "0") {
                        viewModel.refundFeePercent.value = resultStr.refundRate
                        viewModel.refundFee.value = resultStr.refundFee
                        viewModel.refundPrice.value = resultStr.refundPrice

                        agreeUrl = resultStr.refundTermsURL

                        // The watcher is detached while the formatted amount is written, so this
                        // setText neither clears isRefundReady nor schedules another query.
                        removeWatcher()
                        val calcMoneyStr = viewModel.makeStringComma(initMoney)
                        binding.etPrice.setText(calcMoneyStr)
                        binding.etPrice.setSelection(calcMoneyStr.length)
                        addWatcher()

                        isRefundReady = true
                    }
                }
            }
        }

        // Attached after setup, so the initial state does not trigger a fee query.
        addWatcher()
    }

    fun addWatcher(){
        binding.etPrice.addTextChangedListener(textWatcher)
    }

    fun removeWatcher(){
        binding.etPrice.removeTextChangedListener(textWatcher)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // 입력 금액에 콤마를 넣고, 입력이 멈추면 수수료를 조회한다.
    var textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s:CharSequence?, start:Int, count:Int, after:Int) {
        }

        // Rewrites the field itself with the watcher detached, so the setText inside does not call
        // back into this method.
        override fun onTextChanged(s:CharSequence?, start:Int, before:Int, count:Int) {
            LogUtil.e("onTextChanged[$s]")
            if(!isChangedFont) { isChangedFont = true }

            // Any edit makes the last fee result stale until a new query succeeds.
            isRefundReady = false

            removeWatcher()

            var inputStr = s.toString().trim().replace("￦", "").replace(",", "")

            val makeCommaStr = viewModel.makeStringComma(inputStr)

            binding.etPrice.setText(makeCommaStr)
            // setText moves the cursor to the start, so it is put back at the end.
            binding.etPrice.setSelection(makeCommaStr.length)

            addWatcher()

            // Debounce: every keystroke stamps inputTimer and posts a check. Only a check with no
            // newer keystroke sees 1300 ms elapsed. Example: keys at 0 and 500 ms; the check at
            // 1300 sees 800 ms and skips, and the check at 1800 sees 1300 ms and queries.
            inputTimer = System.currentTimeMillis()
            binding.etPrice.postDelayed({
                if(System.currentTimeMillis() - inputTimer >= inputDelay) {
                    // 일정시간 지난후 서버조회
                    // 입력하면, 서버에 보낼금액과 수수료를 보여준다.
                    // 비동기로 서버 진행. 리턴되면 화면 갱신한다.
                    requestCalcFee2(s!!)
                }
            }, inputDelay)
        }
        // Runs after the formatted text is set, so it sees the comma form. An empty field or "0"
        // disables the button and the clear flag; any other amount enables the button only when
        // the agree box is ticked.
        override fun afterTextChanged(s: Editable?) {
            val editStr = binding.etPrice.text.toString()
            LogUtil.e("afterTextChanged[$editStr]")
            if(editStr == "0" || editStr == "") {
                viewModel.visibleClear.value = false
                binding.btnRequestRefund.isEnabled = false
            }else{
                viewModel.visibleClear.value = true
                if(binding.checkAgree.isChecked){
                    binding.btnRequestRefund.isEnabled = true
                }else{
                    binding.btnRequestRefund.isEnabled = false
                }
            }
        }
    }

    fun onClickClear(view: View){
        // Goes through the watcher, which clears readiness and disables the button.
        binding.etPrice.setText("")
    }

    fun onClickRefund(view: View){

        val nowTime = System.currentTimeMillis()
        // Acts as a one-second guard against double taps.
        if(nowTime > refundTime + 1000) {
            refundTime = nowTime

            // The amount is parsed with the won sign and commas removed; anything under 1000 shows
            // an error popup and stops.
            val refundStr = binding.etPrice.text.toString().replace("￦", "").replace(",", "")
            if(refundStr.toInt() < 1000){
                Dialogs.showIconPopup(
                    this@CardRefundActivity,
                    true,
                    Dialogs.ICON_ERROR,
                    this@CardRefundActivity.getString(R.string.refund),
                    this@CardRefundActivity.getString(R.string.over_1000won_refund),
                    this@CardRefundActivity.getString(R.string.confirm),
                    object : DialogClick {
                        override fun onClick() {

                        }
                    })

                return
            }

            // requestRefund runs only when the confirmation dialog is confirmed.
            Dialogs.showRefund(this@CardRefundActivity, object:DialogClick{
                override fun onClick() {
                    // 환불 진행
                    requestRefund()
                }
            })
        }else{
            LogUtil.e("onClickRefund time")
        }
    }

    fun onClickAllAmount(view: View){
        // Fills in the whole available balance; the watcher formats it and schedules a fee query.
        binding.etPrice.setText(viewModel.availableRefundAmount.value)
    }

    fun onClickAgree(view: View){
        val intent = Intent(this, AgreeCardRefundActivity::class.java)
        // Passes the terms URL from the latest successful fee query, or "" if none has succeeded.
        intent.putExtra("url", agreeUrl)

        resultActivity.launch(intent)
    }

    fun requestRefund(){
        // Bails out with a log line until a fee query for the current amount has succeeded.
        if(!isRefundReady) return LogUtil.e("isRefundReady false")

        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val api = MyApi()

            // The total sent is the net refund plus the fee; for example, refundPrice "9500" and
            // refundFee "500" give "10000". Both values must be numeric strings set by a
            // successful query.
            val amountStr = (viewModel.refundPrice.value!!.toInt() + viewModel.refundFee.value!!.toInt()).toString() // 서버로 보낼금액

            val value = viewModel.refundFee.value!!
            val resultStr = api.getRequestRefund(
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""),
                amountStr,
                value,
                "",
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PHONE, ""),
                "TripPAY 환불")
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                hideProgress()
                if (resultStr!!.retCode == "0") {
                    // The refresh flags are set before the lifecycle check, so balances are
                    // reloaded elsewhere even if this screen is already gone.
                    MyApp.APPDATA.refreshMyWallet = true
                    MyApp.APPDATA.refreshHomeWallet = true
                    // No dialog is shown on an activity that is finishing or destroyed.
                    if (isFinishing || isDestroyed) return@post
                    Dialogs.showIconPopup(
                        this@CardRefundActivity,
                        false,
                        Dialogs.ICON_SUCCESS,
                        this@CardRefundActivity.getString(R.string.refund),
                        this@CardRefundActivity.getString(R.string.complete_refund_trippass),
                        this@CardRefundActivity.getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                                // Tells the caller that the refund succeeded.
                                setResult(RESULT_OK)
                                finish()
                                overridePendingTransition(0, 0)
                            }
                        })
                } else {
                    // 실패 처리
                    if (isFinishing || isDestroyed) return@post
                    // The failure popup shows the server's retMsg and closes the screen on
                    // confirm.
                    Dialogs.showIconPopup(
                        this@CardRefundActivity,
                        false,
                        Dialogs.ICON_ERROR,
                        this@CardRefundActivity.getString(R.string.refund),
                        resultStr!!.retMsg,
                        this@CardRefundActivity.getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                                finish()
                                overridePendingTransition(0, 0)
                            }
                        })
                }
            }
        }
    }

    /**
     * This is the debounced query the watcher triggers; on success it rewrites the field and marks
     * the amount ready.
     */
    fun requestCalcFee2(text: CharSequence) {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val api = MyApi()
            val money = text.toString().trim().replace("￦", "").replace(",", "")
            val resultStr = api.getQueryRequestRefund(
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""),
                money
            )
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                // When the activity is gone, the whole update is skipped, including hideProgress.
                if (isFinishing || isDestroyed) return@post
                hideProgress()
                if (resultStr.retCode == "0") {
                    viewModel.refundFeePercent.value = resultStr.refundRate
                    viewModel.refundFee.value = resultStr.refundFee
                    viewModel.refundPrice.value = resultStr.refundPrice

                    agreeUrl = resultStr.refundTermsURL

                    removeWatcher()
                    // Reformats the text that was queried, not the current field contents, keeping
                    // the shown amount matched to the fee result.
                    val calcMoneyStr = viewModel.makeStringComma(text.toString().trim().replace("￦", "").replace(",", ""))
                    binding.etPrice.setText(calcMoneyStr)
                    binding.etPrice.setSelection(calcMoneyStr.length)
                    addWatcher()

                    isRefundReady = true
                } else {
                    // 실패 처리
                    viewModel.refundFee.value = "0"
                    viewModel.refundPrice.value = "0"

                    removeWatcher()
                    binding.etPrice.setText("0")
                    binding.etPrice.setSelection(1)   // 커서를 마지막에 위치시킨다.
                    addWatcher()
                    isRefundReady = false

                    // Only this exact server message gets the insufficient-balance popup; other
                    // failures only reset the field.
                    if (resultStr.retMsg == "환불 가능한 잔액이 부족합니다."){
                       Dialogs.showIconPopup(
                            this@CardRefundActivity,
                            true,
                            Dialogs.ICON_ERROR,
                            this@CardRefundActivity.getString(R.string.insufficient_balance),
                            this@CardRefundActivity.getString(R.string.short_trippay_balance),
                            this@CardRefundActivity.getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * Runs the same fee query on a plain string but updates only the view model and the terms URL,
     * never the field or isRefundReady; on failure the rate is blanked and both amounts become
     * "0".
     */
    fun requestCalcFee(text: String) {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val api = MyApi()
            val resultStr = api.getQueryRequestRefund(
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""),
                text
            )
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                hideProgress()
                if (resultStr.retCode == "0") {
                    viewModel.refundFeePercent.value = resultStr.refundRate
                    viewModel.refundFee.value = resultStr.refundFee
                    viewModel.refundPrice.value = resultStr.refundPrice

                    agreeUrl = resultStr.refundTermsURL
                } else {
                    // 실패 처리
                    viewModel.refundFeePercent.value = ""
                    viewModel.refundFee.value = "0"
                    viewModel.refundPrice.value = "0"
                }
            }
        }
    }
}
