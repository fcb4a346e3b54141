/*
 * Lets the user pick a wallet charge amount, check it against the wallet limit, accept an
 * agreement and then hand off to a bank payment screen. Intent extras fill the limit, the balance
 * and the seek bar state in the view model. The preset buttons and typing both change the amount
 * field, and the text watcher turns that text into inputAmount and recomputes the fee and pay
 * amounts. The charge button asks the server for a charge limit on an IO coroutine, then on the
 * main thread opens the bank screen. A success result sets refresh flags and closes this screen.
 */
package com.gartador.trippass.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityChargeAccountTransferBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.wallet.viewmodel.ChargeAccountTransferViewModel
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigInteger

/**
 * Data binding calls the onClick handlers from the layout, since the binding gets this activity
 * and its view model.
 */
class ChargeAccountTransferActivity : BaseActivity() {
    lateinit var binding: ActivityChargeAccountTransferBinding
    lateinit var viewModel: ChargeAccountTransferViewModel
    /**
     * Receives the result of the bank payment screen started after the server limit check passes.
     */
    lateinit var resultActivity: ActivityResultLauncher<Intent>
    /**
     * Receives the agreement screen's result, which sets both the checkbox and isAgree.
     */
    lateinit var resultAgreeActivity: ActivityResultLauncher<Intent>

    /**
     * Closes with no transition animation, the same as the back button.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickCharge(view: View) {
        requestUnitedChargeLimit()
    }



    override fun onDestroy() {
        super.onDestroy()
    }

    fun onClickAgree(view: View) {
        // isAgree must already hold a value here. Tapping while agreed only clears the agreement,
        // while tapping otherwise opens the agreement screen and leaves the checkbox to its
        // result.
        if (viewModel.isAgree.value!!) {
            binding.checkAgree.isChecked = false
            viewModel.isAgree.value = false
        } else {
            val i = Intent(this, AgreeChargeActivity::class.java)
            i.putExtra("type", "charge")
            resultAgreeActivity.launch(i)
        }
    }

    /**
     * Clearing the text also runs the watcher, which sees an empty string and treats it as zero.
     */
    fun onClickClear(view: View) {
        binding.etMoney.setText("")
        viewModel.inputAmount.value = 0
        viewModel.feeAmount.value = 0
        viewModel.payAmount.value = 0
    }

    /**
     * Adds to the current amount and writes it into the field, and the watcher then re-reads that
     * text. For example, 10000 plus this button gives 20000, unless balance plus 20000 is over the
     * limit, in which case the watcher resets it to 0.
     */
    fun onClick10000(view: View) {
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 10000
        binding.etMoney.setText("${viewModel.inputAmount.value}")

    }
    fun onClick30000(view: View) {
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 30000
        binding.etMoney.setText("${viewModel.inputAmount.value}")

    }

    fun onClick50000(view: View) {
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 50000
        binding.etMoney.setText("${viewModel.inputAmount.value}")

    }
    fun onClick100000(view: View) {
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 100000
        binding.etMoney.setText("${viewModel.inputAmount.value}")

    }
    fun onClick300000(view: View) {
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 300000
        binding.etMoney.setText("${viewModel.inputAmount.value}")

    }
    fun onClick500000(view: View) {
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 500000
        binding.etMoney.setText("${viewModel.inputAmount.value}")

    }

    // Strips currency symbols and separators, rejects amounts over the charge limit and reformats with commas.
    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            LogUtil.e("onTextChanged[$s]")
            // The watcher is detached before setText below, so the rewrite does not call
            // onTextChanged again, and it is attached again at the end.
            removeWatcher()

            // Removes currency signs, commas and periods, so "12,500" becomes "12500" and "12.5"
            // becomes "125". Empty text counts as "0".
            var new_value = s.toString().trim().replace("＄", "").replace("¥", "").replace("￦","").replace(",","").replace(".","")
            if (new_value == "") {
                new_value = "0"
            }

            // Parsing as BigInteger keeps a long digit string from overflowing during the limit
            // check.
            var balance: BigInteger = new_value.toBigInteger()
            balance = viewModel.trippayBalance.value!!.toBigInteger() + balance
            // The amount passes only if it fits in the room left. With a limit of 2000000 and a
            // balance of 500000, typing 1600000 sums to 2100000, so the amount resets to 0 and a
            // dialog shows the limit.
            if (balance > viewModel.trippayChargeLimit.value!!.toBigInteger()) {
                var max: Int = viewModel.trippayChargeLimit.value!!
                new_value = "0"

                viewModel.inputAmount.value = 0
                viewModel.feeAmount.value = 0
                viewModel.payAmount.value = 0

                Dialogs.showIconPopup(this@ChargeAccountTransferActivity, true, Dialogs.ICON_ERROR, getString(R.string.charge_trippay), getString(R.string.limit_trippay_balance,viewModel.convertComma(max)), getString(R.string.confirm), object : DialogClick {
                    override fun onClick() {

                    }
                })
            }
            var comma_value = viewModel.makeStringComma(new_value)

            // A period in the formatted text becomes a comma, which the next pass removes again as
            // a separator.
            comma_value = comma_value.replace(".", ",")

            binding.etMoney.setText(comma_value)
            // Puts the cursor at the end of the rewritten text, and any exception from this is
            // ignored.
            try {
                binding.etMoney.setSelection(comma_value.length)
            } catch (ex: Exception) {
            }

            // A zero amount leaves the field empty instead of showing "0".
            if (new_value == "0") {
                binding.etMoney.setText("")
            }

            // inputAmount always comes from the cleaned text, so the field text is what sets the
            // amount.
            viewModel.inputAmount.value = new_value.toInt()

            if (viewModel.inputAmount.value!! == 0) {
                viewModel.feeAmount.value = 0
                viewModel.payAmount.value = 0
            }
            else {
                // The fee and pay amounts are computed only for a nonzero amount, and both are
                // forced to 0 otherwise.
                viewModel.setFeeAmount()
                viewModel.setPayAmount()
            }

            addWatcher()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    fun addWatcher() {
        binding.etMoney.addTextChangedListener(textWatcher)
    }

    fun removeWatcher() {
        binding.etMoney.removeTextChangedListener(textWatcher)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created before the binding, because the binding is given it a few
        // lines below.
        viewModel = ViewModelProvider(this).get(
            ChargeAccountTransferViewModel::class.java
        )
        binding = ActivityChargeAccountTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.setLifecycleOwner(this)
        binding.activity = this
        binding.viewModel = viewModel

        // Both launchers are registered in onCreate, since AndroidX requires registration before
        // the activity is started.
        resultAgreeActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            LogUtil.e("resultAgreeActivity " + result + result.resultCode)
            if (result.resultCode === RESULT_OK) {
                binding.checkAgree.isChecked = true
                viewModel.isAgree.value = true
            }
            else {
                binding.checkAgree.isChecked = false
                viewModel.isAgree.value = false
            }
        }

        resultActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            LogUtil.e("resultActivity " + result + result.resultCode)

            if (result.resultCode === RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    val resultCode = intent.getStringExtra("resultCode")
                    val resultMsg = intent.getStringExtra("resultMsg")

                    // "0000" sets both wallet refresh flags and closes, "8888" does nothing, and
                    // any other code shows its message and code in an error dialog.
                    if (resultCode == "0000") {
                        MyApp.APPDATA.refreshHomeWallet = true
                        MyApp.APPDATA.refreshMyWallet = true

                        finish()
                        overridePendingTransition(0, 0)
                    } else if (resultCode == "8888") {

                    } else {
                        Dialogs.showIconPopup(
                            this@ChargeAccountTransferActivity,
                            true,
                            Dialogs.ICON_ERROR,
                            getString(R.string.charge_trippay),
                            "$resultMsg($resultCode)",
                            getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {

                                }
                            })
                    }
                }
            }
        }

        // Missing extras default to 0. With a limit of 2000000 and a balance of 500000, remaining
        // is 1500000, and the seek bar runs to 2000000 with progress 500000, which equals the
        // balance.
        viewModel.trippayChargeLimit.value = intent.getIntExtra("trippayChargeLimit", 0)
        viewModel.trippayBalance.value = intent.getIntExtra("trippayBalance", 0)
        viewModel.remainningTrippayBalance.value = viewModel.trippayChargeLimit.value!! - viewModel.trippayBalance.value!!
        LogUtil.e("chargeLimit[${viewModel.trippayChargeLimit.value}] balance[${viewModel.trippayBalance.value}] remainning[${viewModel.remainningTrippayBalance.value}]")
        viewModel.seekBarMax.value = viewModel.trippayChargeLimit.value!!
        viewModel.seekBarProcess.value = viewModel.seekBarMax.value!! - viewModel.remainningTrippayBalance.value!!

        // The watcher is attached only after the limit and balance are set, because onTextChanged
        // unwraps both with !!.
        addWatcher()
    }

    override fun onResume() {
        super.onResume()
        LogUtil.e("onResume")

    }

    /**
     * Reads the saved user id and password on the IO dispatcher and sends them to
     * getUnitedChargeLimit with the current amount and "TripPAY". It then posts back to the main
     * looper to hide progress and decide the next step.
     */
    fun requestUnitedChargeLimit() {
        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val userId = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            val data = MyApi().getUnitedChargeLimit(userId, userPass, "${viewModel.inputAmount.value!!}","TripPAY")

            // The dialogs and the activity launch that follow must run on the main thread.
            Handler(Looper.getMainLooper()).post {
                hideProgress()

                if (data.retCode == "0") {
                    // The server value may contain commas, so "1,000,000" becomes 1000000, and an
                    // input of 1200000 then gets the over-payment dialog.
                    val chageLimitValue = data.chargeLimitValue.replace(",","").toInt()

                    if (chageLimitValue < viewModel.inputAmount.value!!) {
                        Dialogs.showIconPopup(this@ChargeAccountTransferActivity, true, Dialogs.ICON_ERROR, getString(R.string.charge_trippay), getString(R.string.over_payment), getString(R.string.confirm), object : DialogClick {
                            override fun onClick() {
                            }
                        })
                    }
                    else {
                        // The bank screen gets the amount as an Int extra, and resultActivity
                        // handles its reply.
                        val i = Intent(this@ChargeAccountTransferActivity, DanalBankActivity::class.java)
                        i.putExtra("chargePayment", viewModel.inputAmount.value!!)
                        resultActivity.launch(i)
                    }
                }
                else {
                    Dialogs.showIconPopup(this@ChargeAccountTransferActivity, true, Dialogs.ICON_ERROR,getString(R.string.charge_trippay),  data.retMsg, getString(R.string.confirm), object : DialogClick {
                        override fun onClick() {
                        }
                    })
                }
            }
        }
    }
}
