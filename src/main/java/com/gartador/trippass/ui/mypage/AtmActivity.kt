/*
 * Runs an ATM withdrawal screen. It loads the account balance and withdrawal fee from the server,
 * lets the user build an amount with fixed-step buttons, and checks that amount before
 * authentication. requestAtmBalance fills accountBalance and drawFee on the view model, and the
 * button handlers change inputMoney. onClickNext reads all three values, then either goes through
 * CheckPasswordActivity first or opens AtmAuthActivity directly. Both result launchers are
 * registered in onCreate and must exist before onClickNext runs; an OK result from AtmAuthActivity
 * closes this screen.
 */
package com.gartador.trippass.ui.mypage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.R
import com.gartador.trippass.databinding.ActivityAtmBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.home.AtmManualActivity
import com.gartador.trippass.ui.home.AtmMapActivity
import com.gartador.trippass.ui.mypage.viewmodel.AtmViewModel
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AtmActivity : BaseActivity() {
    lateinit var binding: ActivityAtmBinding
    lateinit var viewModel: AtmViewModel

    /**
     * Receives AtmAuthActivity's result: RESULT_OK closes this screen, and any other code keeps it
     * open so the amount can be changed.
     */
    lateinit var resultActivity: ActivityResultLauncher<Intent>
    /**
     * Receives the password check's result; only RESULT_OK continues to AtmAuthActivity, with the
     * same extras as the direct path in onClickNext.
     */
    lateinit var resultPasswordActivity: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(AtmViewModel::class.java)
        binding = ActivityAtmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Setting the lifecycle owner lets LiveData bound in the layout refresh the views when the
        // view model changes.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        requestAtmBalance()

        resultActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            LogUtil.d("resultActivity $it${it.resultCode}")
            if (it.resultCode == Activity.RESULT_OK) {
                finish()
                overridePendingTransition(0, 0)
            }
        }

        resultPasswordActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            LogUtil.d("resultPasswordActivity $it${it.resultCode}")
            if (it.resultCode == Activity.RESULT_OK) {
                val intent = Intent(this, AtmAuthActivity::class.java)
                // The amount is sent as a string, while the fee is passed in whatever type drawFee
                // holds.
                intent.putExtra("cost", viewModel.inputMoney.value.toString())
                intent.putExtra("fee", viewModel.drawFee.value)
                resultActivity.launch(intent)
                overridePendingTransition(0, 0)
            }
        }
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Clear sets 0 rather than null because the add handlers dereference inputMoney with !!.
     */
    fun onClickClear(view: View) {
        viewModel.inputMoney.value = 0
    }

    fun onClickAtmMap(view: View) {
        startActivity(Intent(this, AtmMapActivity::class.java))
        overridePendingTransition(0, 0)
    }

    fun onClickManual(view: View) {
        startActivity(Intent(this, AtmManualActivity::class.java))
        overridePendingTransition(0, 0)
    }

    /**
     * Each button adds to the current amount, so 10000 then 50000 gives 60000; nothing is capped
     * here, and the per-withdrawal limit is checked in onClickNext.
     */
    fun onClick10000(view: View) {
        viewModel.inputMoney.value = viewModel.inputMoney.value!! + 10000
    }

    fun onClick50000(view: View) {
        viewModel.inputMoney.value = viewModel.inputMoney.value!! + 50000
    }

    fun onClick100000(view: View) {
        viewModel.inputMoney.value = viewModel.inputMoney.value!! + 100000
    }

    fun onClick300000(view: View) {
        viewModel.inputMoney.value = viewModel.inputMoney.value!! + 300000
    }

    fun requestAtmBalance() {
        showProgress()
        // The request runs on the IO dispatcher with the base class's exception handler, using the
        // stored user id and password with "" as the default.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val response = MyApi().getAtmBalanceAndFee(
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""),
            )

            // The result is posted to the main looper because LiveData.value may only be set on
            // the main thread.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                hideProgress()

                // A retCode of "0" counts as success; any other code shows retMsg in an error
                // popup and leaves the balance and fee as they were.
                if(response.retCode == "0"){
                    viewModel.accountBalance.value = response.accountBalance
                    viewModel.drawFee.value = response.drawFee
                }else {
                    Dialogs.showIconPopup(
                        this@AtmActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.dialog_withdrawal_atm), response.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                            }
                    })
                }
            }
        }

    }

    fun onClickNext(view: View) {
        // The fee comes from the server response. With a fee of 1300, a balance of 100000 allows
        // 98700 (98700 + 1300 = 100000) but rejects 99000 (100300 > 100000).
        var balance : Int = viewModel.accountBalance.value!!.toInt()
        var money : Int = viewModel.inputMoney.value!!
        // Going through toString lets a numeric or a text drawFee parse; a null or non-integer
        // value falls back to 1300.
        var fee = viewModel.drawFee.value?.toString()?.toIntOrNull() ?: 1300

        // The balance check comes first, so with a balance of 200000 and a fee of 1300, an amount
        // of 350000 gets the over-balance message, not the limit message.
        if(money + fee > balance){
            Dialogs.showIconPopup(
                this,
                true,
                Dialogs.ICON_ERROR,
                getString(R.string.dialog_withdrawal_atm), getString(R.string.over_atm_balance),
                getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {
                    }
            })
        } else if (money > 300000){
            Dialogs.showIconPopup(
                this,
                true,
                Dialogs.ICON_ERROR,
                getString(R.string.dialog_withdrawal_atm), getString(R.string.over_atm_once_limit),
                getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {
                    }
            })
        }else {

            // The flag defaults to true, so the password step is skipped only when it has been
            // stored as false.
            if(SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_POINT_ACCOUNT, true)){
                val intent = Intent(this, CheckPasswordActivity::class.java)
                intent.putExtra("from", CheckPasswordActivity.FROM_POINT_ACCOUNT_ATM)
                // Asks the password screen to allow biometric entry for this ATM withdrawal.
                intent.putExtra("isBio", true)
                resultPasswordActivity.launch(intent)
                overridePendingTransition(0, 0)
            }else {
                val intent = Intent(this, AtmAuthActivity::class.java)
                intent.putExtra("cost", viewModel.inputMoney.value.toString())
                intent.putExtra("fee", viewModel.drawFee.value)
                resultActivity.launch(intent)
                overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Adds nothing beyond the base class's cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
