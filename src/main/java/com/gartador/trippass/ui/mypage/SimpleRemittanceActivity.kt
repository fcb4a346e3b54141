/*
 * Runs the simple remittance input screen: on open it fetches the sendable balance and checks
 * whether remittance is currently allowed, closing the screen if not. The user picks a bank,
 * enters an account number and amount, then presses the auth button twice. The first press
 * requests a certification code, and the second compares the typed code and asks the server for
 * the account holder. The send button then hands all collected values to
 * SimpleRemittanceMoreActivity through resultCompleteActivity and closes this screen when that
 * activity returns. Each server call runs on the IO dispatcher and posts its result back to the
 * main looper before touching views or LiveData.
 */
package com.gartador.trippass.ui.mypage

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogBankClick
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivitySimpleRemittanceBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.mypage.viewmodel.SimpleRemittanceViewModel
import com.gartador.trippass.util.LogUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Screen state lives mostly in viewModel (bank, account, amount, certification and flags), which
 * the layout binds to; the activity itself only keeps the transfer pass number and the result
 * launcher.
 */
class SimpleRemittanceActivity: BaseActivity(){

    lateinit var binding: ActivitySimpleRemittanceBinding
    lateinit var viewModel: SimpleRemittanceViewModel

    /**
     * Empty until onClickAuth copies it from the launching intent; it is then sent with every auth
     * and holder request and forwarded to the next screen.
     */
    var remitPassNo = ""
    /**
     * Assigned in onCreate because registerForActivityResult must be called before the activity is
     * started; onClickSend launches through it.
     */
    lateinit var resultCompleteActivity: ActivityResultLauncher<Intent>


    /**
     * Every exit path in this screen closes with overridePendingTransition(0,0), so no close
     * animation plays.
     */
    @Override
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0,0)
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ViewModel must exist before the binding is given it, and before the saved-info
        // branch below reads savedInfo.
        viewModel = ViewModelProvider(this).get(SimpleRemittanceViewModel::class.java)
        binding = ActivitySimpleRemittanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.setLifecycleOwner(this)
        binding.setActivity(this)
        binding.setViewModel(viewModel)

        // 간편 송금 완료 확인 액티비티
        resultCompleteActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            LogUtil.e("resultCompleteActivity $result ${result.resultCode}")
            if (result.resultCode == RESULT_OK) {
                // 결과가 성공일 때
                MyApp.APPDATA.refreshHomeWallet = true
                finish()
                overridePendingTransition(0,0)
            } else {
                finish()
                overridePendingTransition(0,0)
            }
        }

        // 한도 요청
        requestAccountBalance()
        // 송금 가능 상태 확인
        requestCheckRemittance()


        binding.etMoney.addTextChangedListener(object: TextWatcher {
            // Holds the last text this watcher wrote, so the setText call below, which fires
            // onTextChanged again, sees equal text and stops instead of looping.
            var strAmount = ""
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Commas are stripped before reformatting, so text that already has separators is
                // not formatted twice; the cursor is then moved to the end of the new text.
                if (!TextUtils.isEmpty(s.toString()) && s.toString() != strAmount) {
                    strAmount = viewModel.makeStringComma(s.toString().replace(",", ""))
                    binding.etMoney.setText(strAmount)
                    Selection.setSelection(binding.etMoney.getEditableText(), strAmount.length)
                }
            }
        })

        // When the ViewModel reports saved info, the last bank code, bank name and account number
        // are restored from keystore-backed preferences into both the views and the ViewModel, so
        // the user need not choose again.
        if (viewModel.savedInfo.value!!) {
            val bankCode = SharedPreferencesOnKeystore.getString(Const.SHARED_REMITTANCE_BANK_CODE, "")
            val bankName = SharedPreferencesOnKeystore.getString(Const.SHARED_REMITTANCE_BANK_NAME, "")
            val accountNo = SharedPreferencesOnKeystore.getString(Const.SHARED_REMITTANCE_BANK_ACCOUNT_NO, "")
            binding.tvBank.setText(bankName)
            binding.etAccountNumber.setText(accountNo)
            viewModel.bankUnitCode.value = bankCode
            viewModel.bankName.value = bankName
            viewModel.bankAccountNo.value = accountNo
        }
    }

    // 간편송금 한도 요청
    fun requestAccountBalance() {

        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

            val userCi = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            val model = MyApi().getAccountBalance(userCi, userPass)

            // Results are posted to the main looper because LiveData.value and view updates must
            // run on the main thread.
            Handler(Looper.getMainLooper()).post {
                hideProgress()

                if (model.retCode == "0") {

                    viewModel.accountBalance.value = model.accountBalance

                } else {
                    Dialogs.showIconPopup(this@SimpleRemittanceActivity, true, Dialogs.ICON_ERROR, getString(R.string.dialog_simple_remittance), model.retMsg, getString(R.string.confirm), object : DialogClick {
                        override fun onClick() {
                        }
                    })
                }

            }
        }
    }

    /** 돈 보내기 버튼 */
    fun onClickSend(view: View) {

        if (viewModel.accountBalance.value!!.toInt() < viewModel.bankMoney.value!!.toInt() + 900) {
            Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR, getString(R.string.dialog_simple_remittance), getString(R.string.insufficient_account_balance), getString(R.string.confirm), object : DialogClick {
                override fun onClick() {
                }
            })
            return
        }

        val intent = Intent(this@SimpleRemittanceActivity, SimpleRemittanceMoreActivity::class.java)

        // The extras carry everything gathered on this screen; total is amount plus 900, so an
        // amount of 5000 gives "5900".
        intent.putExtra("remitPassNo", remitPassNo)
        intent.putExtra("bankCode",    viewModel.bankUnitCode.value)
        intent.putExtra("bankName",    viewModel.bankName.value)
        intent.putExtra("accountNo",   viewModel.bankAccountNo.value)
        intent.putExtra("accountHolder", viewModel.accountHolder.value)
        intent.putExtra("certificationNo",  viewModel.certificationNo.value)
        intent.putExtra("certificationIdx", viewModel.certificationIdx.value)
        intent.putExtra("money", viewModel.bankMoney.value)
        intent.putExtra("fee",   "900")
        intent.putExtra("total", (viewModel.bankMoney.value!!.toInt() + 900). toString() )

        resultCompleteActivity.launch(intent)
        overridePendingTransition(0,0)

    }


    /** 뒤로 버튼 */
    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0,0)
    }

    /** 은행 선택 버튼 */
    fun onClickBank(view: View) {
        if(!viewModel.checkAuthRequest.value!!) {
            requestBank("", "0")
        }

    }

    /**
     * Clears the restored or chosen bank and account in views and ViewModel and sets savedInfo to
     * false.
     */
    fun onClickModify(view: View) {

        binding.tvBank.setText(R.string.bank_select)
        binding.etAccountNumber.setText("")
        viewModel.bankUnitCode.value = ""
        viewModel.bankName.value = ""
        viewModel.bankAccountNo.value = ""
        viewModel.savedInfo.value = false
    }

    /** 인증요청, 다음 버튼 */
    fun onClickAuth(view: View) {

        var strMessage = ""
        val bankName      = binding.tvBank.text.toString()
        val bankAccountNo = binding.etAccountNumber.text.toString()
        val bankMoney     = binding.etMoney.text.toString()

        LogUtil.e("bankName[$bankName]")
        LogUtil.e("bankAccountNo[$bankAccountNo]")
        LogUtil.e("bankMoney[$bankMoney]")
        LogUtil.e("accountBalance[${viewModel.accountBalance.value}]")

        // Checks run in order and only the first failure is shown; the amount is compared after
        // removing commas and the won sign, so "9,500" with balance 10000 fails because 9500 + 900
        // exceeds it.
        if(bankName == "") strMessage = getString(R.string.hint_select_send_bank)
        else if(bankAccountNo == "") strMessage = getString(R.string.hint_send_account_number)
        else if(bankMoney == "") strMessage = getString(R.string.hint_input_send_money)
        else if (viewModel.accountBalance.value!!.toInt() < bankMoney.replace(",","").replace("￦","").toInt() + 900) strMessage = getString(R.string.insufficient_account_balance)


        if(strMessage != "") {
            Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR, getString(R.string.dialog_simple_remittance), strMessage, getString(R.string.confirm), object : DialogClick {
                override fun onClick() {
                }
            })
            return
        }


        // The launching intent must supply remitPassNo; the !! throws if it is missing.
        remitPassNo = (intent.getStringExtra("remitPassNo"))!!
        val moneyStr = binding.etMoney.text.toString().replace(",","").replace("￦","")
        viewModel.bankAccountNo.value = bankAccountNo
        // The cleaned amount is stored before either branch, so onClickSend later sees the same
        // number that was checked here.
        viewModel.bankMoney.value = bankMoney.replace(",","").replace("￦","")

        if(!viewModel.checkAuthRequest.value!!) {
            requestAuthNo(remitPassNo)

        } else {
            val authNumber = binding.etAuthNumber.text.toString()
            if(authNumber == "") Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR, getString(R.string.dialog_simple_remittance), getString(R.string.hint_input_send_auth_number), getString(R.string.confirm), object : DialogClick {
                override fun onClick() {
                }
            })
            else {
                // The typed code is compared locally with the code returned by requestAuthNo; only
                // a match goes on to the account holder request.
                if (authNumber == viewModel.certificationNo.value!!) {
                    requestAccountHolder(remitPassNo, moneyStr)
                } else Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR, getString(R.string.dialog_simple_remittance), getString(R.string.invalid_auth_number), getString(R.string.confirm), object : DialogClick {
                    override fun onClick() {
                    }
                })
            }
        }
    }

    // 은행 코드 요청
    fun requestBank(bankName: String, bankType: String) {

        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

            val model = MyApi().getCheckRemittanceBank(bankName, bankType)

            Handler(Looper.getMainLooper()).post {
                hideProgress()

                if (model.retCode == "0") {

                    for(idx in model.retData!!.indices) {
                        LogUtil.e("[$idx] ${model.retData!![idx].BankName} ${model.retData!![idx].UnitCode} ${model.retData!![idx].localBankCode} ${model.retData!![idx].iconURL}")
                    }

                    Dialogs.showSelectBank(this@SimpleRemittanceActivity, model.retData!!, object : DialogBankClick{
                        // Only the name and unit code are kept; localBankCode from the picker is
                        // not stored.
                        override fun onClick(bankName: String, unitCode: String, localBankCode: String) {

                            viewModel.bankName.value     = bankName
                            viewModel.bankUnitCode.value = unitCode
                            binding.tvBank.setText(bankName)
                        }
                    })

                } else {
                    Dialogs.showIconPopup(this@SimpleRemittanceActivity, true, Dialogs.ICON_ERROR, getString(R.string.dialog_simple_remittance), model.retMsg, getString(R.string.confirm), object : DialogClick{
                        override fun onClick() {
                        }
                    })
                }

            }
        }
    }


    // 간편송금 인증번호 요청
    fun requestAuthNo(remitPassNo: String) {

        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val userCi = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            val model = MyApi().getRemittanceAuthNo(userCi, userPass, remitPassNo)

            Handler(Looper.getMainLooper()).post {
                hideProgress()

                if (model.retCode == "0") {
                    viewModel.certificationNo.value  = model.certificationNo
                    viewModel.certificationIdx.value = model.certificationIdx
                    viewModel.checkAuthRequest.value = true

                } else {
                    Dialogs.showIconPopup(this@SimpleRemittanceActivity, true, Dialogs.ICON_ERROR, getString(R.string.dialog_simple_remittance), model.retMsg, getString(R.string.confirm), object : DialogClick {
                        override fun onClick() {
                        }
                    })
                }

            }
        }
    }


    // 간편송금 가능 상태 확인 요청
    fun requestCheckRemittance() {

        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val userCi = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            val model = MyApi().getCheckRemittance(userCi, userPass)

            Handler(Looper.getMainLooper()).post {
                hideProgress()

                if (model.retCode == "0") {
                    if(model.remitStatus != "0") {
                        // Builds the message as the status remark followed by the holding time in
                        // parentheses.
                        val strMessage = model.remitStatusRemark + " (" + model.remitHoldingTime + ")"
                        Dialogs.showIconPopup(this@SimpleRemittanceActivity, false, Dialogs.ICON_ERROR, getString(R.string.dialog_simple_remittance), strMessage, getString(R.string.confirm), object : DialogClick {
                            override fun onClick() {
                                finish()
                                overridePendingTransition(0, 0)
                            }
                        })
                    }


                } else {
                    Dialogs.showIconPopup(this@SimpleRemittanceActivity, false, Dialogs.ICON_ERROR, getString(R.string.dialog_simple_remittance), model.retMsg, getString(R.string.confirm), object : DialogClick {
                        override fun onClick() {
                            finish()
                            overridePendingTransition(0, 0)
                        }
                    })
                }

            }
        }
    }

    // 간편송금 계좌 소유주 확인 요청
    fun requestAccountHolder(remitPassNo: String, remitValue: String) {

        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val userCi = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            val model = MyApi().getRemittanceAccountHolder(userCi, userPass, remitPassNo, viewModel.bankUnitCode.value!!, viewModel.bankAccountNo.value!!, remitValue, viewModel.certificationNo.value!!, viewModel.certificationIdx.value!!)

            Handler(Looper.getMainLooper()).post {
                hideProgress()

                if (model.retCode == "0") {
                    // Success needs both retCode "0" and error_cd "000"; the holder name is kept
                    // for the next screen and checkAuthComplete marks verification done.
                    if(model.error_cd == "000") {

                        viewModel.accountHolder.value = model.acct_nm
                        viewModel.checkAuthComplete.value = true

                    } else {
                        // When the call succeeds but verification fails, the server's err_msg is
                        // shown instead of retMsg.
                        Dialogs.showIconPopup(this@SimpleRemittanceActivity, true, Dialogs.ICON_ERROR, getString(R.string.dialog_simple_remittance), model.err_msg, getString(R.string.confirm), object : DialogClick {
                            override fun onClick() {
                            }
                        })
                    }

                } else {
                    Dialogs.showIconPopup(this@SimpleRemittanceActivity, true, Dialogs.ICON_ERROR, getString(R.string.dialog_simple_remittance), model.retMsg, getString(R.string.confirm), object : DialogClick {
                        override fun onClick() {
                        }
                    })
                }

            }


        }
    }


    @Override
    override fun onDestroy() {
        super.onDestroy()
    }

}
