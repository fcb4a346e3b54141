/*
 * Screen where the user enters an amount to add to a TripPay balance, accepts the charge terms,
 * and starts a card payment. Intent extras set the limit, the current balance and the fee rate in
 * ChargeKoreaCardViewModel. Quick-add buttons and typing both end in one text watcher. The watcher
 * cleans the text, keeps balance plus amount within the limit, redraws the field and recomputes
 * the fee and pay amounts. The charge button first asks the server for the remaining charge limit,
 * then launches CardWebDanalActivity. That activity's result shows a success or failure popup. The
 * agreement checkbox is driven by the result of AgreeChargeActivity, so the checkbox and isAgree
 * always change together.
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityChargeKoreaCardBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.network.apimodel.CardBuyInfo_Data
import com.gartador.trippass.ui.wallet.viewmodel.ChargeKoreaCardViewModel
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChargeKoreaCardActivity : BaseActivity() {

    /**
     * Launcher for the agreement screen. Its callback keeps the checkbox and viewModel.isAgree in
     * step.
     */
    private lateinit var resultAgreeActivity: ActivityResultLauncher<Intent>
    /**
     * Launcher for the card payment screen. Its callback reads the "isSuccess" extra from the
     * returned intent.
     */
    private lateinit var resultCardActivity: ActivityResultLauncher<Intent>
    private lateinit var binding: ActivityChargeKoreaCardBinding
    /**
     * Bound to the layout through binding.viewModel, so the layout reads the amounts and limits
     * from here.
     */
    lateinit var viewModel: ChargeKoreaCardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ChargeKoreaCardViewModel::class.java)
        binding = ActivityChargeKoreaCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // Launchers are registered in onCreate because AndroidX requires registration before the
        // activity is started. Any result other than RESULT_OK, such as backing out, leaves the
        // terms unaccepted.
        resultAgreeActivity = registerForActivityResult( ActivityResultContracts.StartActivityForResult()) {
            LogUtil.e("resultAgreeActivity $it${it.resultCode}")
            if (it.resultCode == Activity.RESULT_OK) {
                binding.checkAgree.isChecked = true
                viewModel.isAgree.value = true
            } else {
                binding.checkAgree.isChecked = false
                viewModel.isAgree.value = false
            }
        }

        // A popup appears only for RESULT_OK with a non-null data intent. A cancelled payment
        // returns silently to this screen.
        resultCardActivity = registerForActivityResult( ActivityResultContracts.StartActivityForResult()) {
            LogUtil.e("resultCardActivity $it${it.resultCode}")
            if (it.resultCode == Activity.RESULT_OK) {
                val intent = it.data
                if (intent != null) {
                    // 성공여부
                    val isSuccess = intent.getBooleanExtra("isSuccess", false)

                    if (isSuccess) {
                        // 충전결과
                        MyApp.APPDATA.refreshHomeWallet = true
                        // Sets the shared refresh flags on MyApp.APPDATA before the success popup
                        // is shown.
                        MyApp.APPDATA.refreshMyWallet = true
                        val title = getString(R.string.charge_trippay)
                        val message = getString(R.string.dialog_complete_charge_card)
                        val confirm = getString(R.string.confirm)
                        // FinishChargeCardClick closes this activity when the user confirms the
                        // success popup.
                        Dialogs.showIconPopup(this, false, Dialogs.ICON_SUCCESS, title, message, confirm, FinishChargeCardClick(this))
                    } else {
                        // 충전결과 예외처리
                        val title = getString(R.string.charge_trippay)
                        val message = getString(R.string.failed_charge)
                        val confirm = getString(R.string.confirm)
                        Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR, title, message, confirm, ChargeCardFailClick())
                    }
                }
            }
        }

        // Missing extras default to 0. The remaining room is limit minus balance; for example, a
        // limit of 2000000 and a balance of 500000 give 1500000.
        viewModel.feePercent.value = intent.getFloatExtra("feePercent", 0f)
        viewModel.trippayChargeLimit.value = intent.getIntExtra("trippayChargeLimit", 0)
        viewModel.trippayBalance.value = intent.getIntExtra("trippayBalance", 0)
        viewModel.remainningTrippayBalance.value = viewModel.trippayChargeLimit.value!! - viewModel.trippayBalance.value!!

        LogUtil.e("feePercent[${viewModel.feePercent.value}] chargeLimit[${viewModel.trippayChargeLimit.value}] balance[${viewModel.trippayBalance.value}] remainning[${viewModel.remainningTrippayBalance.value}]")

        viewModel.seekBarMax.value = viewModel.trippayChargeLimit.value!!
        // Equals the current balance, since max - (limit - balance) = balance. With the numbers
        // above the progress is 500000 out of a max of 2000000.
        viewModel.seekBarProcess.value = viewModel.seekBarMax.value!! - viewModel.remainningTrippayBalance.value!!

        // Attached after the view model is seeded, because the watcher reads trippayBalance and
        // trippayChargeLimit with !!.
        addWatcher()
    }

    override fun onResume() {
        super.onResume()
        LogUtil.e("onResume")

        // Spaces become non-breaking spaces so the label does not wrap at those points.
        binding.tvAvailable.text = getString(R.string.trippay_charge_foreign_card_available).replace(" ", "\u00A0")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Back closes the screen without a transition animation, the same as onClickBack.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickClear(view: View) {
        // Setting empty text also fires the watcher, which treats empty text as 0.
        binding.etMoney.setText("")
        viewModel.inputAmount.value = 0
        viewModel.feeAmount.value = 0
        viewModel.payAmount.value = 0
    }

    /**
     * Adds to the current amount rather than replacing it, then writes the total into the field.
     * That write fires the watcher, which applies the limit and adds comma formatting. For
     * example, 20000 plus 10000 is written as "30000", and the watcher redraws it with commas. If
     * the new total pushes balance past the limit, the watcher resets the amount to 0.
     */
    fun onClick10000(view: View) {
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 10000
        val amountValue = viewModel.inputAmount.value
        val stringValue = amountValue.toString()
        binding.etMoney.setText(stringValue)
    }
    fun onClick30000(view: View) {
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 30000
        val amountValue = viewModel.inputAmount.value
        val stringValue = amountValue.toString()
        binding.etMoney.setText(stringValue)
    }

    fun onClick50000(view: View) {
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 50000
        val amountValue = viewModel.inputAmount.value
        val stringValue = amountValue.toString()
        binding.etMoney.setText(stringValue)
    }

    fun onClick100000(view: View) {
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 100000
        val amountValue = viewModel.inputAmount.value
        val stringValue = amountValue.toString()
        binding.etMoney.setText(stringValue)
    }

    fun onClick300000(view: View) {
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 300000
        val amountValue = viewModel.inputAmount.value
        val stringValue = amountValue.toString()
        binding.etMoney.setText(stringValue)
    }

    fun onClick500000(view: View) {
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 500000
        val amountValue = viewModel.inputAmount.value
        val stringValue = amountValue.toString()
        binding.etMoney.setText(stringValue)
    }

    /**
     * Acts as a toggle. When the terms are not accepted, it opens AgreeChargeActivity with type
     * "charge" and leaves the checkbox to the result callback. When they are accepted, it clears
     * them at once.
     */
    fun onClickAgree(view: View) {
        if(!viewModel.isAgree.value!!) {
            val intent = Intent(this, AgreeChargeActivity::class.java)
            intent.putExtra("type", "charge")
            resultAgreeActivity.launch(intent)
        } else {
            binding.checkAgree.isChecked = false
            viewModel.isAgree.value = false
        }
    }

    fun onClickCharge(view: View) {
        requestUnitedChargeLimit()
    }

    // Checks the remaining charge limit on the server before starting the card payment
    fun requestUnitedChargeLimit() {
        // The progress indicator is hidden only inside the posted block below, once a response has
        // arrived.
        showProgress()
        // The network call runs on the IO dispatcher. Stored credentials default to empty strings
        // when absent.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val userID = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPASS = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            val amount = viewModel.inputAmount.value!!.toString()
            val productCode = "TripPAY"
            val res = MyApi().getUnitedChargeLimit(userID, userPASS, amount, productCode)
            // Work hops back to the main thread for UI work. It stops early if the activity is
            // finishing or destroyed, so no dialog is shown on a dead window.
            Handler(Looper.getMainLooper()).post {
                if (isFinishing || isDestroyed) return@post
                hideProgress()
                if (res.retCode == "0") {
                    // The server limit may contain thousands separators, for example "1,000,000"
                    // becomes 1000000. Any other non-digit character makes toInt throw.
                    val field = res.chargeLimitValue.replace(",", "").toInt()
                    // A requested amount above the server's remaining limit stops the flow with an
                    // error popup, and no payment screen opens.
                    if (field < viewModel.inputAmount.value!!) {
                        val title = getString(R.string.charge_trippay)
                        val message = getString(R.string.over_payment)
                        val confirm = getString(R.string.confirm)
                        Dialogs.showIconPopup(this@ChargeKoreaCardActivity, true, Dialogs.ICON_ERROR, title, message, confirm, OverPaymentClick())
                    }
                    else {
                        // The shared purchase list is cleared and then gets one entry, the charge
                        // amount with "1", before the payment screen opens.
                        MyApp.APPDATA.cardBuyInfoArr.clear()
                        val payAmount_card = viewModel.inputAmount.value!!.toString()
                        MyApp.APPDATA.cardBuyInfoArr.add(CardBuyInfo_Data(payAmount_card, "1"))
                        val intent = Intent(this@ChargeKoreaCardActivity, CardWebDanalActivity::class.java)
                        // The charge amount, the total and the fee are passed as Int extras.
                        intent.putExtra("chargePayment", viewModel.inputAmount.value!!)
                        intent.putExtra("totPayment", viewModel.payAmount.value!!)
                        intent.putExtra("fee", viewModel.feeAmount.value!!)
                        resultCardActivity.launch(intent)
                    }
                } else {
                    // For a non-zero retCode, the server's own message is shown to the user.
                    val message = res.retMsg
                    val title = getString(R.string.charge_trippay)
                    val confirm = getString(R.string.confirm)
                    Dialogs.showIconPopup(this@ChargeKoreaCardActivity, true, Dialogs.ICON_ERROR, title, message, confirm, UnitedChargeLimitErrorClick())
                }
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            LogUtil.e("onTextChanged[$s]")
            // The watcher is detached first, so the setText calls below do not re-enter this
            // callback. It is attached again at the end.
            removeWatcher()
            // Currency symbols, commas and periods are stripped, so "12,000" becomes "12000".
            var money = s.toString().trim()
                .replace("＄", "")
                .replace("¥", "")
                .replace("￦", "")
                .replace(",", "")
                .replace(".", "")

            if (money == "") {
                money = "0"
            }

            // After stripping, the text must be plain digits.
            val amount = money.toBigInteger()
            // BigInteger keeps a long typed number from overflowing before the limit check. For
            // example, with a balance of 500000 and a limit of 2000000, typing 1600000 gives
            // 2100000, which exceeds the limit, so the amount is reset to 0 and a popup is shown.
            val chargeAmount = viewModel.trippayBalance.value!!.toBigInteger() + amount

            if (chargeAmount > viewModel.trippayChargeLimit.value!!.toBigInteger()) {
                viewModel.inputAmount.value = 0
                viewModel.feeAmount.value = 0
                viewModel.payAmount.value = 0

                val title = getString(R.string.charge_trippay)
                val message = getString(R.string.limit_trippay_balance, viewModel.convertComma(viewModel.trippayChargeLimit.value!!))
                val confirm = getString(R.string.confirm)
                Dialogs.showIconPopup(this@ChargeKoreaCardActivity, true, Dialogs.ICON_ERROR, title, message, confirm, TextChangedClick())
                money = "0"
            }

            // The field is rewritten from the cleaned value, with periods in the formatted result
            // turned into commas. The cursor is then moved to the end.
            val retChangeTextEdit = viewModel.makeStringComma(money).replace(".", ",")
            binding.etMoney.setText(retChangeTextEdit)
            try {
                binding.etMoney.setSelection(retChangeTextEdit.length)
            } catch (e:Exception) {}

            // A zero amount shows an empty field instead of "0".
            if (money == "0") {
                binding.etMoney.setText("")
            }

            viewModel.inputAmount.value = money.toInt()

            // The view model's fee and pay calculations run only for a nonzero amount. Otherwise
            // both are forced to 0.
            if (viewModel.inputAmount.value!! == 0) {
                viewModel.feeAmount.value = 0
                viewModel.payAmount.value = 0
            }
            else {
                viewModel.setFeeAmount()
                viewModel.setPayAmount()
            }
            addWatcher()
        }
    }

    fun addWatcher() {
        // The same textWatcher instance is added and removed, so removeWatcher detaches exactly
        // this listener.
        binding.etMoney.addTextChangedListener(textWatcher)
    }

    fun removeWatcher() {
        binding.etMoney.removeTextChangedListener(textWatcher)
    }
}
