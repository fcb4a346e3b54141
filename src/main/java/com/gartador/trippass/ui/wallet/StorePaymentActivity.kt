/*
 * Lets the user pick a store charge amount, accept the charge terms, and then opens a barcode
 * screen for the charge. Amounts come from typing in etMoney or from preset buttons; the buttons
 * only set the field text, and the text watcher reformats it and writes inputAmount and payAmount
 * into the view model. The agreement state is kept in isAgree and the checkbox, which are updated
 * from AgreeChargeActivity's result. When charging, GetStoreBarcode is called with the stored key
 * and the amount, the returned barcode is decrypted, and StoreBarcodeActivity is shown.
 * requestUnitedChargeLimit runs the same request only after a server-side limit check passes.
 */
package com.gartador.trippass.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityStorePaymentBinding
import com.gartador.trippass.decrypter.Decrypter
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.network.storecharge.GetStoreBarcode
import com.gartador.trippass.tmp.PikeyListener
import com.gartador.trippass.ui.wallet.viewmodel.StorePaymentViewModel
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Screen state lives in StorePaymentViewModel LiveData, which the layout binds through
 * binding.viewModel; the activity mostly writes values and shows dialogs.
 */
class StorePaymentActivity: BaseActivity() {
    private lateinit var binding:  ActivityStorePaymentBinding
    private lateinit var viewModel: StorePaymentViewModel
    /**
     * Launcher for the agreement screen; the Activity Result API requires it to be registered in
     * onCreate, before the activity is started.
     */
    private lateinit var resultAgreeActivity: ActivityResultLauncher<Intent>

    /**
     * Closes the screen with no transition animation, the same as onClickBack.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Single watcher instance, so removeWatcher can detach exactly the listener that addWatcher
     * attached.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Every text change, whether typed or set by a preset button or clear, passes through here
        // and is normalised into a plain digit string before it reaches the view model.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            LogUtil.e("onTextChanged[$s]")
            // The field is rewritten below with setText; without detaching first, each rewrite
            // would re-enter this callback and loop.
            removeWatcher()
            // Currency signs, commas and dots are stripped so that formatted text such as
            // "120,000" parses back to 120000.
            var valueStr = s.toString()
                .trim()
                .replace("＄", "")
                .replace("¥", "")
                .replace("￦", "")
                .replace(",", "")
                .replace(".", "")

            // An emptied field counts as zero rather than failing to parse.
            if (valueStr == "") {
                valueStr = "0"

            }

            // Compared as BigInteger so that a very long digit string cannot overflow before the
            // cap is checked; any value over 500000 resets both amounts to 0 and shows an error.
            if (valueStr.toBigInteger() > 500000.toBigInteger()) {
                viewModel.inputAmount.value = 0
                viewModel.payAmount.value = 0
                val title = getString(R.string.charge_trippay)
                // The dialog text quotes trippayChargeLimit, formatted by the view model's
                // convertComma.
                val message = getString(R.string.limit_trippay_balance, viewModel.convertComma(viewModel.trippayChargeLimit.value!!))
                val positive = getString(R.string.confirm)
                Dialogs.showIconPopup(
                    this@StorePaymentActivity, true, Dialogs.ICON_ERROR, title, message, positive, object : DialogClick {
                        override fun onClick() {
                        }
                    }
                )
                // Dropping to "0" means the field is cleared below and inputAmount ends at 0.
                valueStr = "0"
            }

            // Whatever makeStringComma returns has its dots turned into commas before it is shown.
            val money = viewModel.makeStringComma(valueStr).replace(".", ",")
            binding.etMoney.setText(money)

            // Puts the cursor at the end of the reformatted text; any failure here is ignored.
            try {
                binding.etMoney.setSelection(money.length)
            } catch (e: Exception) {

            }

            // A zero amount shows an empty field instead of "0", so the hint stays visible.
            if (valueStr == "0")
                binding.etMoney.setText("")

            // Fits in an Int, because the value was capped at 500000 above.
            viewModel.inputAmount.value = valueStr.toInt()

            // payAmount is forced to 0 for an empty amount; otherwise the view model derives it
            // from inputAmount.
            if (viewModel.inputAmount.value!! == 0) {
                viewModel.payAmount.value = 0
            } else {
                viewModel.setPayAmount()
            }

            // Reattaches the watcher only after all rewrites, so the next user edit is handled
            // again.
            addWatcher()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Reads the limit and balance from the intent, derives the gauge values, and then starts
     * watching the amount field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(StorePaymentViewModel::class.java)
        binding = ActivityStorePaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // RESULT_OK from the agreement screen ticks the checkbox and sets isAgree; any other
        // result, including back, unticks it.
        resultAgreeActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ActivityResultCallback  { result: ActivityResult ->
                LogUtil.e("resultAgreeActivity " + result + result.resultCode)

                if (result.resultCode == Activity.RESULT_OK) {
                    binding.checkAgree.isChecked = true
                    viewModel.isAgree.value = true
                } else {
                    binding.checkAgree.isChecked = false
                    viewModel.isAgree.value = false
                }
            })

        val bundle = intent
        // Missing extras default to 0.
        viewModel.trippayChargeLimit.value = bundle.getIntExtra("trippayChargeLimit", 0)
        viewModel.trippayBalance.value = bundle.getIntExtra("trippayBalance", 0)
        // Room left to charge. For example, limit 500000 and balance 120000 give 380000.
        viewModel.remainningTrippayBalance.value = viewModel.trippayChargeLimit.value!! - viewModel.trippayBalance.value!!

        LogUtil.e("chargeLimit[" + viewModel.trippayChargeLimit.value + "] balance[" + viewModel.trippayBalance.value + "] remainning[" + viewModel.remainningTrippayBalance.value + "]")

        viewModel.seekBarMax.value = viewModel.trippayChargeLimit.value!!
        // Progress equals max minus remaining, which is the current balance. With the numbers
        // above, 500000 - 380000 = 120000.
        viewModel.seekBarProcess.value = viewModel.seekBarMax.value!! - viewModel.remainningTrippayBalance.value!!

        // Attached last, after the view model is set, because the watcher writes into it.
        addWatcher()
    }

    /**
     * Resets the amount each time the screen returns to the foreground, including after the
     * agreement or barcode screen.
     */
    override fun onResume() {
        super.onResume()

        // The watcher is attached here, so this also runs it with an empty value.
        binding.etMoney.setText("")
        viewModel.inputAmount.value = 0
        viewModel.payAmount.value = 0
    }

    /**
     * Adds to the current amount, capped at 500000. For example, 480000 plus 10000 would be
     * 510000, so the amount becomes 500000. The setText then runs the watcher, which adds the
     * comma formatting.
     */
    fun onClick10000(view: View) {
        if (viewModel.inputAmount.value!! + 10000 >= 500000) {
            viewModel.inputAmount.value = 500000
            binding.etMoney.setText("" + viewModel.inputAmount.value)
        } else {
            viewModel.inputAmount.value = viewModel.inputAmount.value!! + 10000
            binding.etMoney.setText("" + viewModel.inputAmount.value)
        }
    }

    /**
     * Same capped addition, with a step of 100000.
     */
    fun onClick100000(view: View) {
        if (viewModel.inputAmount.value!! + 100000 >= 500000) {
            viewModel.inputAmount.value = 500000
            binding.etMoney.setText("" + viewModel.inputAmount.value)
        } else {
            viewModel.inputAmount.value = viewModel.inputAmount.value!! + 100000
            binding.etMoney.setText("" + viewModel.inputAmount.value)
        }
    }

    /**
     * Same capped addition, with a step of 30000.
     */
    fun onClick30000(view: View) {
        if (viewModel.inputAmount.value!! + 30000 >= 500000) {
            viewModel.inputAmount.value = 500000
            binding.etMoney.setText("" + viewModel.inputAmount.value)
        } else {
            viewModel.inputAmount.value = viewModel.inputAmount.value!! + 30000
            binding.etMoney.setText("" + viewModel.inputAmount.value)
        }
    }

    /**
     * Same capped addition, with a step of 300000.
     */
    fun onClick300000(view: View) {
        if (viewModel.inputAmount.value!! + 300000 >= 500000) {
            viewModel.inputAmount.value = 500000
            binding.etMoney.setText("" + viewModel.inputAmount.value)
        } else {
            viewModel.inputAmount.value = viewModel.inputAmount.value!! + 300000
            binding.etMoney.setText("" + viewModel.inputAmount.value)
        }
    }

    /**
     * Same capped addition, with a step of 50000.
     */
    fun onClick50000(view: View) {
        if (viewModel.inputAmount.value!! + 50000 >= 500000) {
            viewModel.inputAmount.value = 500000
            binding.etMoney.setText("" + viewModel.inputAmount.value)
        } else {
            viewModel.inputAmount.value = viewModel.inputAmount.value!! + 50000
            binding.etMoney.setText("" + viewModel.inputAmount.value)
        }
    }

    /**
     * Adding 500000 to any non-negative amount reaches the cap, so this sets the amount to 500000.
     */
    fun onClick500000(view: View) {
        if (viewModel.inputAmount.value!! + 500000 >= 500000) {
            viewModel.inputAmount.value = 500000
            binding.etMoney.setText("" + viewModel.inputAmount.value)
        } else {
            viewModel.inputAmount.value = viewModel.inputAmount.value!! + 500000
            binding.etMoney.setText("" + viewModel.inputAmount.value)
        }
    }

    /**
     * Clears the field and zeroes both amounts, as onResume does.
     */
    fun onClickClear(view: View) {
        binding.etMoney.setText("")
        viewModel.inputAmount.value = 0
        viewModel.payAmount.value = 0
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Must be paired with removeWatcher; adding it twice without removing it would register the
     * same listener twice.
     */
    fun addWatcher() {
        binding.etMoney.addTextChangedListener(textWatcher)
    }

    fun removeWatcher() {
        binding.etMoney.removeTextChangedListener(textWatcher)
    }

    /**
     * Tapping while already agreed unticks the box locally. Otherwise the box is only ticked
     * through the result of the agreement screen.
     */
    fun onClickAgree(view: View) {
        if (viewModel.isAgree.value!!) {
            binding.checkAgree.isChecked = false
            viewModel.isAgree.value = false
        } else {
            // The extras tell the agreement screen which terms to show and how to lay out its
            // close control.
            val intent = Intent(this, AgreeChargeActivity::class.java)
            intent.putExtra("type", "store")
            intent.putExtra("rightClose", true)
            resultAgreeActivity.launch(intent)
        }
    }

    /**
     * Starts the barcode request directly with the current amount. Progress is hidden on every
     * path: success, server failure, parse failure, or an exception thrown while starting the
     * request.
     */
    fun onClickCharge(view: View) {
        showProgress()
        try {
            LogUtil.e("payment[${viewModel.inputAmount.value}]")
            // Uses the key stored under SHARED_PIKEY, or an empty string if none is stored, with
            // an empty second argument.
            GetStoreBarcode(SharedPreferencesOnKeystore.getString(Const.SHARED_PIKEY, ""),
                "", viewModel.inputAmount.value!!.toInt(),object: PikeyListener {
                override fun OnSuccess(data: String) {
                    try {
                        // The reply must be JSON with a "barcode" string; a missing field or bad
                        // JSON falls into the catch below, and the user sees the generic server
                        // error.
                        val jsonObj = JSONObject(data)
                        val keyData = jsonObj.getString("barcode")
                        // The barcode field is encrypted and decrypted through the Decrypter
                        // extension before it is displayed.
                        val barcode = with(Decrypter) { keyData.decryptForGalaxy() }
                        showBarcode(barcode)
                        hideProgress()

                        // Flags both wallet screens so they reload their balances after this
                        // charge.
                        MyApp.APPDATA.refreshHomeWallet = true
                        MyApp.APPDATA.refreshMyWallet = true

                    } catch (e: Exception) {
                        // 예외 발생시
                        hideProgress()

                        val title = getString(R.string.notification)
                        val massage = getString(R.string.unknown_server_error)
                        val positive = getString(R.string.confirm)
                        Dialogs.showIconPopup(this@StorePaymentActivity, true, Dialogs.ICON_ERROR, title, massage, positive, object : DialogClick {
                            override fun onClick() {
                            }
                        }
                        )
                    }
                }
                // Any failure reported by the request shows the same generic server error dialog.
                override fun OnFail(data: String) {
                    hideProgress()

                    val title = getString(R.string.notification)
                    val massage = getString(R.string.unknown_server_error)
                    val positive = getString(R.string.confirm)
                    Dialogs.showIconPopup(this@StorePaymentActivity, true, Dialogs.ICON_ERROR, title, massage, positive, object : DialogClick {
                        override fun onClick() {
                        }
                    }
                    )
                }
            })
        } catch (e: Exception) {
            // 예외 발생시
            hideProgress()

            // Handles exceptions thrown while building or starting the request, before any
            // callback runs.
            val title = getString(R.string.notification)
            val massage = getString(R.string.unknown_server_error)
            val positive = getString(R.string.confirm)
            Dialogs.showIconPopup(this@StorePaymentActivity, true, Dialogs.ICON_ERROR, title, massage, positive, object : DialogClick {
                override fun onClick() {
                }
            }
            )
        }
    }

    /**
     * Asks the server for the charge limit on the amount, then follows the same barcode flow as
     * onClickCharge only if the amount fits.
     */
    fun requestUnitedChargeLimit() {
        showProgress()

        // The network call runs on the IO dispatcher; uncaught errors go to
        // coroutineExceptionHandler.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

            val response = MyApi().getUnitedChargeLimit(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""),
                viewModel.inputAmount.value!!.toString(), "TripPAY")

            // Dialogs and progress views must be touched on the main thread, so the response is
            // handled in a posted runnable.
            Handler(Looper.getMainLooper()).post {
                hideProgress()

                // A retCode of "0" means success; any other code shows the server's retMsg as it
                // stands.
                if(response!!.retCode == "0") {
                    // The limit arrives as formatted text. For example, "300,000" becomes 300000.
                    val chargeLimitValue = response.chargeLimitValue.replace(",", "").toInt()

                    // With a limit of 300000 and an amount of 500000, this shows the over-payment
                    // dialog and stops without requesting a barcode.
                    if (chargeLimitValue < viewModel.inputAmount.value!!) {
                        val title = getString(R.string.charge_trippay)
                        val message = getString(R.string.over_payment)
                        val positive = getString(R.string.confirm)
                        Dialogs.showIconPopup(
                            this@StorePaymentActivity, true, Dialogs.ICON_ERROR, title, message, positive, object : DialogClick {
                                override fun onClick() {
                                }
                            }
                        )
                        return@post

                    } else {
                        // Progress was hidden when the response arrived, so it is shown again for
                        // the barcode request.
                        showProgress()
                        try {
                            LogUtil.e("payment[${viewModel.inputAmount.value}]")
                            GetStoreBarcode(SharedPreferencesOnKeystore.getString(Const.SHARED_PIKEY, ""),
                                "", viewModel.inputAmount.value!!.toInt(),object: PikeyListener {
                                    override fun OnSuccess(data: String) {
                                        try {
                                            val jsonObj = JSONObject(data)
                                            val keyData = jsonObj.getString("barcode")
                                            val barcode = with(Decrypter) { keyData.decryptForGalaxy() }
                                            showBarcode(barcode)
                                            hideProgress()

                                            MyApp.APPDATA.refreshHomeWallet = true
                                            MyApp.APPDATA.refreshMyWallet = true

                                        } catch (e: Exception) {
                                            // 예외 발생시
                                            hideProgress()

                                            val title = getString(R.string.notification)
                                            val massage = getString(R.string.unknown_server_error)
                                            val positive = getString(R.string.confirm)
                                            Dialogs.showIconPopup(this@StorePaymentActivity, true, Dialogs.ICON_ERROR, title, massage, positive, object : DialogClick {
                                                override fun onClick() {
                                                }
                                            }
                                            )
                                        }
                                    }
                                    override fun OnFail(data: String) {
                                        hideProgress()

                                        val title = getString(R.string.notification)
                                        val massage = getString(R.string.unknown_server_error)
                                        val positive = getString(R.string.confirm)
                                        Dialogs.showIconPopup(this@StorePaymentActivity, true, Dialogs.ICON_ERROR, title, massage, positive, object : DialogClick {
                                            override fun onClick() {
                                            }
                                        }
                                        )
                                    }
                                })
                        } catch (e: Exception) {
                            // 예외 발생시
                            hideProgress()

                            val title = getString(R.string.notification)
                            val massage = getString(R.string.unknown_server_error)
                            val positive = getString(R.string.confirm)
                            Dialogs.showIconPopup(this@StorePaymentActivity, true, Dialogs.ICON_ERROR, title, massage, positive, object : DialogClick {
                                    override fun onClick() {
                                    }
                                }
                            )
                        }
                    }
                } else {
                    val title = getString(R.string.charge_trippay)
                    val message = response.retMsg
                    val positive = getString(R.string.confirm)
                    Dialogs.showIconPopup(
                        this@StorePaymentActivity, true, Dialogs.ICON_ERROR, title, message, positive, object : DialogClick {
                            override fun onClick() {
                            }
                        }
                    )
                    // Ends the posted runnable after showing the server message.
                    return@post
                }
            }
        }
    }

    /**
     * Passes the decrypted barcode and the charged amount to the barcode screen; this screen stays
     * on the back stack and is cleared again in onResume.
     */
    fun showBarcode(barcode: String) {
        val intent = Intent(this, StoreBarcodeActivity::class.java)
        intent.putExtra("barcode", barcode)
        intent.putExtra("payment", viewModel.inputAmount.value!!)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }
}
