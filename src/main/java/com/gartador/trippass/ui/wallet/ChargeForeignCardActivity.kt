/*
 * Screen for topping up the TripPAY balance by foreign card: the user types an amount or taps
 * quick-add buttons, and the amount is checked against the charge limit and used for the fee and
 * total. The text watcher is the one path every amount takes. It cleans the field, rejects totals
 * over the limit, re-formats the text and updates inputAmount, feeAmount and payAmount on the
 * shared view model. Pressing charge asks the server for the allowed amount, then opens the card
 * payment screen. A success returned from that screen sets refresh flags and closes this screen
 * after a popup.
 */
package com.gartador.trippass.ui.wallet

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.UniteChargeLimit_Data
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityChargeForeignCardBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.network.apimodel.CardBuyInfo_Data
import com.gartador.trippass.ui.wallet.viewmodel.ChargeForeignCardViewModel
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChargeForeignCardActivity : BaseActivity() {

    /**
     * Reacts to each edit of etMoney; the quick-add and clear handlers also reach it through
     * setText, so it holds the single copy of the limit check and formatting.
     */
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            LogUtil.e("onTextChanged[${s}]")
            // Detached first because the setText calls below would otherwise call this method
            // again from inside itself; addWatcher at the end reattaches it.
            removeWatcher()
            // Strips the currency signs listed and all comma and dot separators, so formatted text
            // such as "12,000" goes back to the bare digits "12000".
            var amount = s.toString().trim()
            amount = amount.replace("\uFF04", "")
            amount = amount.replace("¥", "")
            amount = amount.replace("￦", "")
            amount = amount.replace(",", "")
            amount = amount.replace(".", "")
            if (amount == "") amount = "0"
            // What is left must be digits; an empty field counts as 0.
            val editChargeMoney = amount.toBigInteger()
            // The new balance is the current balance plus the typed amount. For example, balance
            // 300000 plus input 1800000 gives 2100000.
            val remainTrippayLimit = viewModel.trippayBalance.value!!.toBigInteger() + editChargeMoney
            // Totals above trippayChargeLimit are rejected. With a limit of 2000000 the 2100000
            // above shows the error popup and the amount becomes "0". A total exactly equal to the
            // limit is allowed.
            if (remainTrippayLimit > viewModel.trippayChargeLimit.value!!.toBigInteger()) {
                viewModel.inputAmount.value = 0
                viewModel.feeAmount.value = 0
                viewModel.payAmount.value = 0

                Dialogs.showIconPopup(this@ChargeForeignCardActivity, true,  Dialogs.ICON_ERROR,
                    getString(R.string.charge_trippay), getString(R.string.limit_trippay_balance, viewModel.convertComma(viewModel.trippayChargeLimit.value!!)),
                    getString(R.string.confirm), object : DialogClick {
                        override fun onClick() {
                        }
                    })
                // Resetting here makes the code below empty the field and zero the fee and pay
                // amounts, so the rejected figure is never kept.
                amount = "0"

            }
            // Any dot separator from makeStringComma is turned into a comma, so the field always
            // shows comma grouping before the cursor is moved to its end.
            val formatted = viewModel.makeStringComma(amount)
            val withCommas = formatted.replace(".", ",")
            binding.etMoney.setText(withCommas)
            try {

                binding.etMoney.setSelection(withCommas.length)
            } catch (e: Exception) {
            }
            // A zero result leaves the field empty rather than showing 0.
            if (amount == "0") {
                binding.etMoney.setText("")
            }
            // inputAmount holds the plain digits, not the formatted text shown in the field.
            viewModel.inputAmount.value = amount.toInt()
            if (viewModel.inputAmount.value!! == 0) {
                viewModel.feeAmount.value = 0
                viewModel.payAmount.value = 0
            } else {
                // Fee and pay amount are worked out only for a non-zero amount; zero sets both to
                // 0 directly.
                viewModel.setFeeAmount()
                viewModel.setPayAmount()
            }
            addWatcher()
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    lateinit var binding: ActivityChargeForeignCardBinding
    lateinit var viewModel: ChargeForeignCardViewModel
    /**
     * Launches the card payment screen; its result is handled in onCreate.
     */
    lateinit var resultCardActivity: ActivityResultLauncher<Intent>
    /**
     * Launches the agreement screen; only a RESULT_OK return ticks the agreement box.
     */
    lateinit var resultAgreeActivity: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding gets both this activity and the view model, so the layout can call the
        // onClick handlers below and read the LiveData values.
        viewModel = ViewModelProvider(this).get(ChargeForeignCardViewModel::class.java)
        binding = ActivityChargeForeignCardBinding.inflate(layoutInflater).apply {
            this.lifecycleOwner = this@ChargeForeignCardActivity
            this.activity = this@ChargeForeignCardActivity
            this.viewModel = this@ChargeForeignCardActivity.viewModel
        }
        setContentView(binding.root)

        resultAgreeActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            LogUtil.e("resultAgreeActivity ${result}")
            LogUtil.e("result.resultCode ${result.resultCode}")
            // Any other result, including backing out, leaves the box unchecked and isAgree false.
            if (result.resultCode == RESULT_OK)
            {
                binding.checkAgree.isChecked = true
                viewModel.isAgree.value = true
            } else {

                binding.checkAgree.isChecked = false
                viewModel.isAgree.value = false
            }
        }


        resultCardActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            LogUtil.e("resultCardActivity ${result}")
            LogUtil.e("result.resultCode ${result.resultCode}")
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    // The payment screen reports its outcome in the isSuccess extra. A missing
                    // extra counts as failure, while a non-OK result or null data shows nothing.
                    if (data.getBooleanExtra("isSuccess", false)) {
                        // Both refresh flags are set before the success popup; confirming that
                        // popup closes this screen.
                        MyApp.APPDATA.refreshHomeWallet = true
                        MyApp.APPDATA.refreshMyWallet = true
                        Dialogs.showIconPopup(
                            this, false, Dialogs.ICON_SUCCESS,
                            getString(R.string.charge_trippay),
                            getString(R.string.dialog_complete_charge_card),
                            getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {
                                    finish()
                                    overridePendingTransition(0, 0)
                                }
                            })
                    } else {
                        Dialogs.showIconPopup(
                            this, true, Dialogs.ICON_ERROR,
                            getString(R.string.charge_trippay), getString(R.string.failed_charge),
                            getString(R.string.confirm), object : DialogClick {
                                override fun onClick() {

                                }
                            })
                    }
                }
            }
        }

        // Each extra defaults to 0 when absent, so a missing fee percent marks the charge as free.
        viewModel.feePercent.value = intent.getFloatExtra("feePercent", 0f)
        viewModel.trippayChargeLimit.value = intent.getIntExtra("trippayChargeLimit", 0)
        viewModel.trippayBalance.value = intent.getIntExtra("trippayBalance", 0)
        // This is the room left under the limit. For example, limit 2000000 minus balance 300000
        // gives 1700000.
        viewModel.remainningTrippayBalance.value =
            viewModel.trippayChargeLimit.value!!.toInt() - viewModel.trippayBalance.value!!.toInt()

        if (viewModel.feePercent.value == 0f) {
            viewModel.isFree.value = true
        } else {
            viewModel.isFree.value = false
        }

        LogUtil.e("feePercent[${viewModel.feePercent.value}] chargeLimit[${viewModel.trippayChargeLimit.value}] balance[${viewModel.trippayBalance.value}] remainning[${viewModel.remainningTrippayBalance.value}]")
        viewModel.seekBarMax.value = viewModel.trippayChargeLimit.value!!
        // This equals the current balance: 2000000 minus 1700000 gives 300000 in the example
        // above.
        viewModel.seekBarProcess.value = viewModel.seekBarMax.value!! - viewModel.remainningTrippayBalance.value!!
        // Attached only after the limit and balance are set, because the watcher reads both with
        // !! on its first edit.
        addWatcher()
        // The fixed fee text is drawn struck through by adding the strike-through flag to the
        // existing paint flags.
        binding.tvEventFee.setText(getString(R.string.trippay_charge_foreign_fee) + " 4%")
        binding.tvEventFee.setPaintFlags(binding.tvEventFee.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
    }

    override fun onResume() {
        super.onResume()
        LogUtil.e("onResume")
        // Spaces become non-breaking spaces, so the line never wraps at them.
        binding.tvAvailable.text = getString(R.string.trippay_charge_foreign_card_available).replace(" ", "\u00A0")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Closes without a transition animation, the same way as onClickBack and the success popup.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun removeWatcher() {
        binding.etMoney.removeTextChangedListener(textWatcher)
    }


    fun addWatcher() {
        binding.etMoney.addTextChangedListener(textWatcher)
    }

    /**
     * Zeroes the three amounts directly, since the watcher reached through setText only sets
     * inputAmount.
     */
    fun onClickClear(v: View) {
        binding.etMoney.setText("")
        viewModel.inputAmount.value = 0
        viewModel.feeAmount.value = 0
        viewModel.payAmount.value = 0
    }

    /**
     * This and the other quick-add handlers add to the current inputAmount and write the plain
     * number back. The watcher then formats it and checks it against the limit, so a sum over the
     * limit is reset to empty.
     */
    fun onClick10000(v: View) {
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 10000
        binding.etMoney.setText("" + viewModel.inputAmount.value)
    }

    fun onClick30000(v: View) {
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 30000
        binding.etMoney.setText("" + viewModel.inputAmount.value)
    }

    fun onClick50000(v: View) {
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 50000
        binding.etMoney.setText("" + viewModel.inputAmount.value)
    }

    fun onClick100000(v: View) {
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 100000
        binding.etMoney.setText("" + viewModel.inputAmount.value)
    }

    fun onClick300000(v: View) {
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 300000
        binding.etMoney.setText("" + viewModel.inputAmount.value)
    }

    fun onClick500000(v: View) {
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 500000
        binding.etMoney.setText("" + viewModel.inputAmount.value)
    }

    /**
     * Unticking happens directly; ticking requires a trip through AgreeChargeActivity.
     */
    fun onClickAgree(v: View) {
        if (viewModel.isAgree.value!!) {
            binding.checkAgree.isChecked = false
            viewModel.isAgree.value = false
        } else {
            val intent = Intent(this, AgreeChargeActivity::class.java)
            intent.putExtra("type", "charge")
            resultAgreeActivity.launch(intent)
        }
    }

    fun onClickBack(v: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickEventInfo(v: View) {
        val inflater: LayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.dialog_event_fee_date, null)
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The focusable popup is placed relative to the tapped view, shifted 43dp left and 50dp up
        // from its drop-down position.
        popupWindow.showAsDropDown(v, -CommonUtil.dpToPx(this, 43f), -CommonUtil.dpToPx(this, 50f), Gravity.START or Gravity.TOP)
    }

    fun onClickCharge(v: View) {
        requestUnitedChargeLimit()
    }

    /**
     * The network call runs on the IO dispatcher after the progress indicator is shown; the
     * progress is hidden again once the response is posted back.
     */
    fun requestUnitedChargeLimit() {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // The user id and password come from keystore-backed preferences and default to empty
            // strings.
            val uuid:String  = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val user_pass:String  = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            // The request carries the current inputAmount as a string and the product name
            // "TripPAY".
            val response: UniteChargeLimit_Data =
                MyApi().getUnitedChargeLimit(uuid, user_pass, viewModel.inputAmount.value!!.toString(), "TripPAY")

            // Results are handled on the main thread
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                val data = response

                // A retCode of "0" means the server answered with a limit; any other code shows
                // the server's retMsg.
                if (data.retCode == "0") {
                    // The server limit may contain commas, which are removed before parsing. For
                    // example, "500,000" becomes 500000.
                    val limit = data.chargeLimitValue.replace(",", "").toInt()
                    if (limit >= viewModel.inputAmount.value!!) {
                        // The shared purchase list is cleared first, so it holds exactly one entry
                        // for this charge.
                        MyApp.APPDATA.cardBuyInfoArr.clear()
                        MyApp.APPDATA.cardBuyInfoArr.add(CardBuyInfo_Data(viewModel.inputAmount.value!!.toString(), "1"))
                        // The payment screen receives the charge amount, the total with fee, and
                        // the fee separately.
                        val intent = Intent(this@ChargeForeignCardActivity, CardWebEximbayActivity::class.java).apply{
                            putExtra("chargePayment", viewModel.inputAmount.value!!.toInt())
                            putExtra("totPayment", viewModel.payAmount.value!!)
                            putExtra("fee", viewModel.feeAmount.value!!)
                        }
                        resultCardActivity.launch(intent)
                        
                    } else {
                        Dialogs.showIconPopup(this@ChargeForeignCardActivity, true, Dialogs.ICON_ERROR,
                            getString(R.string.charge_trippay), getString(R.string.over_payment),
                            getString(R.string.confirm), object : DialogClick {
                                override fun onClick() {
                                }
                            })
                    }
                    // Returning here keeps the retMsg error popup below for non-zero return codes
                    // only.
                    return@post
                }
                
                Dialogs.showIconPopup(this@ChargeForeignCardActivity, true, Dialogs.ICON_ERROR,
                    getString(R.string.charge_trippay), data.retMsg,
                    getString(R.string.confirm), object : DialogClick {
                        override fun onClick() {

                        }
                    })
            }
        }
    }
}
