/*
 * Shows a confirmation screen for a remittance whose details arrive as intent extras, copies them
 * into a view model bound to the layout, and sends the transfer through MyApi on a background
 * coroutine. The save checkbox drives a saveInfo observer that writes or blanks the bank code,
 * name and account number in keystore-backed preferences, and onCreate seeds that state from
 * whether a bank code was saved before. Tapping send either opens CheckPasswordActivity first and
 * remits only on RESULT_OK, or remits at once. The reply is shown in a dialog on the main thread,
 * and success returns RESULT_OK to the caller.
 */
package com.gartador.trippass.ui.mypage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const.Companion.SHARED_AUTH_POINT_ACCOUNT
import com.gartador.trippass.const_.Const.Companion.SHARED_REMITTANCE_BANK_ACCOUNT_NO
import com.gartador.trippass.const_.Const.Companion.SHARED_REMITTANCE_BANK_CODE
import com.gartador.trippass.const_.Const.Companion.SHARED_REMITTANCE_BANK_NAME
import com.gartador.trippass.const_.Const.Companion.SHARED_USER_ID
import com.gartador.trippass.const_.Const.Companion.SHARED_USER_PASS
import com.gartador.trippass.databinding.ActivitySimpleRemittanceMoreBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.mypage.viewmodel.SimpleRemittanceMoreViewModel
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SimpleRemittanceMoreActivity : BaseActivity() {
    /**
     * Registered in onCreate and launched by onClickSend; its callback calls requestRemittance
     * only when the password screen returns RESULT_OK, so a cancelled check sends nothing.
     */
    lateinit var resultPasswordActivity   :   ActivityResultLauncher<Intent>
    lateinit var binding                  :   ActivitySimpleRemittanceMoreBinding
    lateinit var viewModel                :   SimpleRemittanceMoreViewModel

    /**
     * Closes without a transition animation; onClickBack routes the layout's back button through
     * here too.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Flips the agree box in code; the change listener set in onCreate then copies the new state
     * into viewModel.agree.
     */
    fun onClickAgree(v: View) {
        binding!!.checkAgree.setChecked(if (binding!!.checkAgree.isChecked()) false else true)
    }

    fun onClickBack(v: View) {
        onBackPressed()
    }

    /**
     * Pushes the checkbox state into saveInfo, whose observer in onCreate then writes or clears
     * the stored bank details.
     */
    fun onClickSave(v: View) {
        viewModel!!.saveInfo.value = binding!!.checkSave.isChecked()
    }

    /**
     * The preference defaults to true, so when it was never set the password check is still
     * required.
     */
    fun onClickSend(v: View) {
        // Ask for the password first when point account authentication is enabled
        if (SharedPreferencesOnKeystore.getBoolean(SHARED_AUTH_POINT_ACCOUNT, true)) {
            val intent = Intent(this, CheckPasswordActivity::class.java)
            intent.putExtra("from", CheckPasswordActivity.FROM_POINT_ACCOUNT_ATM)
            intent.putExtra("isBio", true)
            resultPasswordActivity!!.launch(intent)
            overridePendingTransition(0, 0)
        } else {
            requestRemittance()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(SimpleRemittanceMoreViewModel::class.java)

        binding = ActivitySimpleRemittanceMoreBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        binding!!.lifecycleOwner = this
        binding!!.activity = this
        binding!!.viewModel = viewModel

        // Each extra is null when the caller omits it; requestRemittance reads remitPassNo,
        // bankCode, accountNo, accountHolder, money, certificationNo and certificationIdx with !!,
        // so those must be present, while fee and total are never sent.
        viewModel!!.remitPassNo.value = intent.getStringExtra("remitPassNo")
        viewModel!!.bankCode.value = intent.getStringExtra("bankCode")
        viewModel!!.bankName.value = intent.getStringExtra("bankName")
        viewModel!!.accountNo.value = intent.getStringExtra("accountNo")
        viewModel!!.accountHolder.value = intent.getStringExtra("accountHolder")
        viewModel!!.certificationNo.value = intent.getStringExtra("certificationNo")
        viewModel!!.certificationIdx.value = intent.getStringExtra("certificationIdx")
        viewModel!!.money.value = intent.getStringExtra("money")
        viewModel!!.fee.value = intent.getStringExtra("fee")
        viewModel!!.total.value = intent.getStringExtra("total")

        LogUtil.i("bankCode[${viewModel!!.bankCode.value}]")
        LogUtil.i("bankName[${viewModel!!.bankName.value}]")
        LogUtil.i("money[${viewModel!!.money.value}]")
        LogUtil.i("fee[${viewModel!!.fee.value}]")
        LogUtil.i("total[${viewModel!!.total.value}]")

        // Read before the observer below can overwrite them; only saveBankCode decides the initial
        // save state, the other two are at most logged.
        val saveBankCode = SharedPreferencesOnKeystore.getString(SHARED_REMITTANCE_BANK_CODE, "")
        val saveBankName = SharedPreferencesOnKeystore.getString(SHARED_REMITTANCE_BANK_NAME, "")
        val saveBankAccountNo = SharedPreferencesOnKeystore.getString(SHARED_REMITTANCE_BANK_ACCOUNT_NO, "")
        LogUtil.i("saveBankCode[$saveBankCode] saveBankName[$saveBankName]")

        // Stores the bank info when "save" is on, clears it otherwise
        viewModel!!.saveInfo.observe(this) { isSaveInfo: Boolean ->
            LogUtil.i("saveInfo[$isSaveInfo]")

            // Keeps the checkbox in step when saveInfo is changed from code, as in the seeding
            // further down.
            binding!!.checkSave.setChecked(isSaveInfo)
            if (isSaveInfo) {
                // Needs the bankCode, bankName and accountNo extras; a missing one throws here
                // whenever saveInfo turns true, including the initial seeding after an earlier
                // save.
                SharedPreferencesOnKeystore.putString(SHARED_REMITTANCE_BANK_CODE, viewModel!!.bankCode.value!!)
                SharedPreferencesOnKeystore.putString(SHARED_REMITTANCE_BANK_NAME, viewModel!!.bankName.value!!)
                SharedPreferencesOnKeystore.putString(SHARED_REMITTANCE_BANK_ACCOUNT_NO, viewModel!!.accountNo.value!!)
            } else {
                SharedPreferencesOnKeystore.putString(SHARED_REMITTANCE_BANK_CODE, "")
                SharedPreferencesOnKeystore.putString(SHARED_REMITTANCE_BANK_NAME, "")
                SharedPreferencesOnKeystore.putString(SHARED_REMITTANCE_BANK_ACCOUNT_NO, "")
            }
        }

        binding!!.checkAgree.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                viewModel!!.agree.value = isChecked
            }
        })

        // A non-empty saved code turns saveInfo on, and once the activity starts the observer
        // replaces the stored values with this transfer's bank details; an empty one turns it off
        // and the stored values are blanked again.
        if (saveBankCode == "") {
            binding!!.checkSave.setChecked(false)
            viewModel!!.saveInfo.value = false
        } else {
            binding!!.checkSave.setChecked(true)
            viewModel!!.saveInfo.value = true
        }

        // Registration happens inside onCreate because ActivityResult launchers must be registered
        // before the activity is started.
        resultPasswordActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            LogUtil.i("resultPasswordActivity $result" + result.resultCode)
            if (result.resultCode == RESULT_OK) {
                requestRemittance()
            }
        }
    }

    fun requestRemittance() {

        // The progress indicator is hidden only in the main-thread block below, after the API call
        // has returned.
        showProgress()

        // The IO dispatcher keeps the blocking network call off the main thread; exceptions go to
        // coroutineExceptionHandler instead of reaching the posted block.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

            val activity = this@SimpleRemittanceMoreActivity

            // The stored login credentials travel with every remittance request.
            val userId = SharedPreferencesOnKeystore.getString(SHARED_USER_ID, "")
            val userPass = SharedPreferencesOnKeystore.getString(SHARED_USER_PASS, "")

            val api = MyApi()
            // Sends money rather than total, along with the certification number and index
            // received from the caller.
            val response = api.getRemittanceRequest(
                userId,
                userPass,
                viewModel!!.remitPassNo.value!!,
                viewModel!!.bankCode.value!!,
                viewModel!!.accountNo.value!!,
                viewModel!!.accountHolder.value!!,
                viewModel!!.money.value!!,
                viewModel!!.certificationNo.value!!,
                viewModel!!.certificationIdx.value!!
            )

            // Dialogs must be shown on the main thread
            Handler(Looper.getMainLooper()).post {

                // Runs on the main looper, so touching views and showing dialogs is allowed here.
                activity.hideProgress()

                // retCode "0" means success; any other code shows the server's retMsg in an error
                // dialog.
                if (response.retCode == "0") {
                    Dialogs.showIconPopup(
                        activity,
                        false,
                        Dialogs.ICON_SUCCESS,
                        getString(R.string.dialog_simple_remittance),
                        getString(R.string.dialog_complete_remittance),
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                                // Reports success to the launching screen before closing without
                                // animation.
                                activity.setResult(Activity.RESULT_OK)
                                activity.finish()
                                overridePendingTransition(0, 0)
                            }
                        })
                } else {
                    Dialogs.showIconPopup(
                        activity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.dialog_simple_remittance),
                        response.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            // Dismissing the error dialog does nothing more, so the user stays
                            // here and may send again.
                            override fun onClick() {

                            }
                        })
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
