/*
 * Lets the user enter an amount to add to a stored-value balance, keeps the balance plus that
 * amount within the charge limit passed in the intent, and then moves on to the deposit-account
 * step. onCreate loads the limit and balance into the view model and attaches the text watcher.
 * The watcher, the fixed-amount buttons and the clear button all write both inputAmount and the
 * amount field; the buttons and the clear button reach the watcher through setText. The agreement
 * checkbox follows the result of AgreeChargeActivity. Charging asks the server for the current
 * limit on a background thread, then shows an error or launches DepositAccountActivity, whose OK
 * result closes this screen and flags the wallet for refresh.
 */
package com.gartador.trippass.ui.wallet

import android.annotation.SuppressLint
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
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.R
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityChargeVirtualAccountBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.network.apimodel.CardBuyInfo_Data
import com.gartador.trippass.ui.wallet.viewmodel.ChargeVirtualAccountViewModel
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChargeVirtualAccountActivity : BaseActivity() {
    lateinit var binding: ActivityChargeVirtualAccountBinding
    lateinit var viewModel: ChargeVirtualAccountViewModel
    lateinit var resultAgreeActivity: ActivityResultLauncher<Intent>
    lateinit var resultAccountActivity: ActivityResultLauncher<Intent>


    /**
     * Reformats every edit of etMoney into a comma-grouped amount and rejects any amount that
     * would push the balance past trippayChargeLimit. It reads both view-model limits with !!, so
     * it must only be attached after onCreate has set them.
     */
    var textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        @SuppressLint("SetTextI18n")
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            LogUtil.e("onTextChanged[${s}]")

            // The watcher is detached while it rewrites the field, because the setText calls below
            // would otherwise fire onTextChanged again and recurse. It is re-attached at the end.
            removeWatcher()

            // strip currency symbols and separators before parsing the amount
            var newText = s.toString().trim()
                .replace("\uff04","")
                .replace("\u00a5","")
                .replace("\uffe6","")
                .replace(",","")
                .replace(".","")
            // A blank field is treated as zero so that the parse does not throw.
            if(newText == "") newText = "0"
            // Only digits should remain here, for example "12,500" becomes "12500". BigInteger
            // keeps the sum below from overflowing Int when a long digit string is typed.
            var newNumber = newText.toBigInteger()
            var balance = viewModel.trippayBalance.value!!.toBigInteger()
            var chargeLimit = viewModel.trippayChargeLimit.value!!.toBigInteger()
            // Example: with a balance of 200000 and a limit of 500000, typing 350000 gives 550000
            // > 500000, so the dialog shows and the amount drops to 0.
            if(balance + newNumber > chargeLimit){
                viewModel.inputAmount.value = 0
                Dialogs.showIconPopup(this@ChargeVirtualAccountActivity,true,
                    Dialogs.ICON_ERROR, getString(R.string.charge_trippay),
                    getString(R.string.limit_trippay_balance,
                        viewModel.convertComma(viewModel.trippayChargeLimit.value!!)),
                    getString(R.string.confirm),object: DialogClick {
                        override fun onClick() {
                        }
                    })
                // Resetting newText makes the code below clear the field and store 0 instead of
                // the rejected amount.
                newText = "0"
            }
            var convert_newText = viewModel.makeStringComma(newText)
            // Any dots in the formatted string are turned into commas so the separator always
            // matches the one stripped above.
            convert_newText = convert_newText.replace(".", ",")
            binding.etMoney.setText(convert_newText)
            try {
                binding.etMoney.setSelection(convert_newText.length)
            } catch (ex: Exception) {

            }

            if(newText == "0") binding.etMoney.setText("")//edittext에 0 안보이게 할라고.
            // The cleaned digits, or 0 after a rejection, become the amount used by the buttons
            // and by the charge request.
            viewModel.inputAmount.value = newText.toInt()


            addWatcher()
        }
        override fun afterTextChanged(s: Editable?) {
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ChargeVirtualAccountViewModel::class.java)
        binding = ActivityChargeVirtualAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.let{ it.lifecycleOwner = this@ChargeVirtualAccountActivity }
        binding.activity = this
        binding.viewModel = viewModel

        // Both launchers are registered in onCreate, because the Activity Result API requires
        // registration before the activity starts. Any result other than RESULT_OK, including a
        // back press in the agreement screen, leaves the box unchecked.
        resultAgreeActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            LogUtil.e("resultAgreeActivity ${result}${result.resultCode}")
            when (result.resultCode) {
                RESULT_OK -> {
                    binding.checkAgree.isChecked = true
                    viewModel.isAgree.value = true
                }
                else -> {
                    binding.checkAgree.isChecked = false
                    viewModel.isAgree.value = false
                }
            }
        }
        // Only RESULT_OK closes this screen. Other results keep it open with the amount unchanged.
        resultAccountActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            LogUtil.e("resultAccountActivity ${result}${result.resultCode}")
            when (result.resultCode) {
                RESULT_OK -> {
                    MyApp.APPDATA.refreshMyWallet = true
                    finish()
                    overridePendingTransition(0,0)
                }
            }
        }

        // Missing extras default to 0, which gives a limit of 0, so any non-zero amount is
        // rejected by the watcher.
        var chargeLimit = intent.getIntExtra("trippayChargeLimit",0)
        var balance = intent.getIntExtra("trippayBalance",0)
        viewModel.trippayChargeLimit.value = chargeLimit
        viewModel.trippayBalance.value = balance
        // Example: a limit of 2000000 and a balance of 500000 give 1500000 remaining. The seek bar
        // max is then 2000000, and its progress, max minus remaining, equals the balance of
        // 500000.
        viewModel.remainningTrippayBalance.value = viewModel.trippayChargeLimit.value!! - viewModel.trippayBalance.value!!
        LogUtil.e("chargeLimit[${viewModel.trippayChargeLimit.value}] balance[${viewModel.trippayBalance.value}] remainning[${viewModel.remainningTrippayBalance.value}]")
        viewModel.seekBarMax.value = viewModel.trippayChargeLimit.value!!
        viewModel.seekBarProcess.value = viewModel.seekBarMax.value!! - viewModel.remainningTrippayBalance.value!!
        // Attached last so the watcher's !! reads find the limit and balance already set.
        addWatcher()
    }

    override fun onResume() {
        super.onResume()
        LogUtil.e("onResume")
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0,0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    fun onClickBack(view: View){
        finish()
        overridePendingTransition(0,0)
    }

    @SuppressLint("SetTextI18n")
    fun onClickClear(view: View){
        // The empty text also passes through the watcher, which treats blank as 0. The explicit
        // assignment keeps inputAmount at 0 either way.
        binding.etMoney.setText("")
        viewModel.inputAmount.value = 0
    }


    fun addWatcher(){
        binding.etMoney.addTextChangedListener(textWatcher)
    }

    fun removeWatcher(){
        binding.etMoney.removeTextChangedListener(textWatcher)
    }
    @SuppressLint("SetTextI18n")
    fun onClick10000(view: View){
        // The amount is added to the current total and written as plain digits. The watcher then
        // adds grouping and applies the limit check, so 30000 plus 10000 shows as the formatted
        // 40000, or resets to empty if over the limit.
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 10000
        binding.etMoney.setText("" + viewModel.inputAmount.value)

    }
    @SuppressLint("SetTextI18n")
    fun onClick30000(view: View){
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 30000
        binding.etMoney.setText("" + viewModel.inputAmount.value)
    }
    @SuppressLint("SetTextI18n")
    fun onClick50000(view: View){
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 50000
        binding.etMoney.setText("" + viewModel.inputAmount.value)
    }
    @SuppressLint("SetTextI18n")
    fun onClick100000(view: View){
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 100000
        binding.etMoney.setText("" + viewModel.inputAmount.value)
    }
    @SuppressLint("SetTextI18n")
    fun onClick300000(view: View){
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 300000
        binding.etMoney.setText("" + viewModel.inputAmount.value)
    }
    @SuppressLint("SetTextI18n")
    fun onClick500000(view: View){
        viewModel.inputAmount.value = viewModel.inputAmount.value!! + 500000
        binding.etMoney.setText("" + viewModel.inputAmount.value)
    }

    fun onClickAgree(view: View){
        // Tapping an already agreed box simply unchecks it. Otherwise the agreement screen opens,
        // and its result sets the box through resultAgreeActivity.
        if(viewModel.isAgree.value!!){
            binding.checkAgree.isChecked = false
            viewModel.isAgree.value = false
        }else{
            var intent = Intent(this@ChargeVirtualAccountActivity, AgreeChargeActivity::class.java)
            intent.putExtra("type","charge")
            resultAgreeActivity.launch(intent)
        }
    }

    // 충전가능금액조회 -> TRIPPAY
    // 조회 성공 -> 충전 계좌 번호 받기 화면, 실패 -> 에러 메세지 안내 다이얼로그
    fun requestUnitedChargeLimit() {
        showProgress()
        // Captured so the dialogs inside the posted block get the activity, not the lambda
        // receiver.
        val activity = this@ChargeVirtualAccountActivity   //  for dialog
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

            // Stored credentials default to empty strings when nothing is saved.
            val userId =
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPw =
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            val api = MyApi()
            val data = api.getUnitedChargeLimit(userId, userPw,
                buyPrice = viewModel.inputAmount.value!!.toString(),"TripPAY")

            // The network call runs on the IO dispatcher, so the progress, dialogs and activity
            // launch are posted back to the main thread.
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if (data.retCode == "0") {  //  성공
                    // The server returns the limit as a comma-grouped string, so the commas are
                    // removed before it is compared with the entered amount.
                    var intAmount = data!!.chargeLimitValue.replace(",", "").toInt()
                    if(intAmount < viewModel.inputAmount.value!!){
                        Dialogs.showIconPopup(activity,true,
                            Dialogs.ICON_ERROR, getString(R.string.charge_trippay),
                            getString(R.string.over_payment),
                            getString(R.string.confirm),object: DialogClick {
                                override fun onClick() {
                                }
                            })
                    }else{
                        // The list is cleared first, so the deposit screen sees exactly one entry:
                        // the entered amount with "1" as the second field.
                        MyApp.APPDATA.cardBuyInfoArr.clear()
                        MyApp.APPDATA.cardBuyInfoArr.add(CardBuyInfo_Data(viewModel.inputAmount.value!!.toString(),"1"))
                        var intent = Intent(this@ChargeVirtualAccountActivity, DepositAccountActivity::class.java)
                        resultAccountActivity.launch(intent)
                        overridePendingTransition(0, 0)
                    }
                } else {    //  실패
                    Dialogs.showIconPopup(activity,true,
                        Dialogs.ICON_ERROR, getString(R.string.charge_trippay),
                        data.retMsg,
                        getString(R.string.confirm),object: DialogClick {
                            override fun onClick() {
                            }
                        })
                }
            }
        }
    }

    fun onClickCharge(view: View){
        requestUnitedChargeLimit()
    }
}
