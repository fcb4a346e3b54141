/*
 * Runs a three-step flow. onCreate disables Next, registers the password launcher and fetches the
 * balance. A confirmed PIN triggers a server check of the password. Only a passing check stores
 * remitPassNo and enables Next, which opens SimpleRemittanceActivity and closes this page. All
 * server calls run on IO coroutines and report back on the main looper, with failures shown
 * through showError.
 */
package com.gartador.trippass.ui.mypage

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivitySimpleRemittancePasswordBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.mypage.viewmodel.SimpleRemittancePasswordViewModel
import com.gartador.trippass.ui.password.CheckPasswordActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The first page of a remittance (AccountManageActivity's Send): shows the point balance and has the
 * member confirm the PIN, which the server checks as the remittance password. Next hands that password
 * to SimpleRemittanceActivity as remitPassNo.
 */
class SimpleRemittancePasswordActivity : BaseActivity() {
    lateinit var binding: ActivitySimpleRemittancePasswordBinding
    lateinit var viewModel: SimpleRemittancePasswordViewModel
    lateinit var resultPasswordActivity: ActivityResultLauncher<Intent>
    /**
     * Stays empty until the server accepts a password. Next is disabled until then, so this page
     * never forwards an empty value.
     */
    var remitPassNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SimpleRemittancePasswordViewModel::class.java)
        binding = ActivitySimpleRemittancePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel
        // Next stays off until requestCheckRemittancePass succeeds.
        binding.btnNext.isEnabled = false

        resultPasswordActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The value checked is the stored user password from SharedPreferencesOnKeystore,
                // not anything in the result's data.
                requestCheckRemittancePass(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""))
            }
        }

        requestAccountBalance()
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View) {
        onBackPressed()
    }

    fun onClickPassword(view: View) {
        val intent = Intent(this, CheckPasswordActivity::class.java)
        intent.putExtra("from", CheckPasswordActivity.FROM_POINT_ACCOUNT_SEND)
        intent.putExtra("isBio", true)
        resultPasswordActivity.launch(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * Auth takes the same route as the password button.
     */
    fun onClickAuth(view: View) {
        onClickPassword(view)
    }

    fun onClickNext(view: View) {
        val intent = Intent(this, SimpleRemittanceActivity::class.java)
        intent.putExtra("remitPassNo", remitPassNo)
        startActivity(intent)
        // Finishing here means back from the remittance screen skips this page.
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * On retCode "0" the balance goes into the view model for display; otherwise the server
     * message appears in the error popup.
     */
    fun requestAccountBalance() {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val result = MyApi().getAccountBalance(
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""))
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if (result.retCode == "0") {
                    viewModel.accountBalance.value = result.accountBalance
                } else {
                    showError(result.retMsg)
                }
            }
        }
    }

    fun requestCheckRemittancePass(password: String) {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val result = MyApi().getCheckRemittancePass(
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""),
                password)
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if (result.retCode == "0") {
                    // The accepted password is kept only on success, so a failed check leaves
                    // remitPassNo and Next as they were.
                    remitPassNo = password
                    binding.btnNext.isEnabled = true
                } else {
                    showError(result.retMsg)
                }
            }
        }
    }

    /**
     * The popup's confirm button only closes it.
     */
    fun showError(message: String) {
        Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR, getString(R.string.dialog_simple_remittance), message, getString(R.string.confirm), object : DialogClick {
            override fun onClick() {
            }
        })
    }
}
