/*
 * Runs the confirmation step of an ATM withdrawal: it asks the server for an authorization number,
 * shows it with a five-minute countdown, and sends the completion request when the user confirms.
 * requestAuthNumber stores the returned number and date in the AtmAuthViewModel, and
 * onClickComplete reads them back, so a successful request must come first. Network calls run on
 * an IO coroutine and their results are posted to the main looper before any view or dialog is
 * touched. When the countdown runs out, the timer asks for a new number, and a successful reply
 * restarts the timer.
 */
package com.gartador.trippass.ui.mypage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityAtmAuthBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.home.AtmManualActivity
import com.gartador.trippass.ui.mypage.viewmodel.AtmAuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AtmAuthActivity : BaseActivity() {

    lateinit var viewModel: AtmAuthViewModel
    lateinit var binding: ActivityAtmAuthBinding
    private lateinit var countDownTimer: CountDownTimer // 타이머

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[AtmAuthViewModel::class.java]

        binding = ActivityAtmAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // Both extras must be present or the `!!` throws here; the strings are passed unchanged to
        // getAtmAuthNumber as the amount and fee.
        viewModel.cost.value = intent.getStringExtra("cost")!!
        viewModel.fee.value = intent.getStringExtra("fee")!!
        // Counts down 300000 ms in 1000 ms steps, so count tracks the seconds left and drives a
        // seekbar that starts full at 300.
        countDownTimer = object : CountDownTimer(1000 * 60 * 5, 1000){
            var count = 300
            override fun onTick(millisUntilFinished: Long) {
                // The minutes value is at most 5, so a leading "0" always gives two digits. For
                // example, millisUntilFinished = 125000 gives "02" and seconds 5, which shows as "02:05".
                val min = "0" + (millisUntilFinished / (1000 * 60) % 60)
                // For example, 125000 ms gives 125 % 60 = 5 seconds, which is padded to "05"
                // below.
                val sec = millisUntilFinished / 1000 % 60
                val secString = if (sec < 10) {
                    "0" + sec
                } else {
                    "" + sec
                }
                binding.tvTimer.text = min + ":" + secString
                // Post-decrement sets the bar to the current count and then lowers it, so the bar
                // shows 300, 299 and so on.
                binding.seekbar.setProgress(count--, false)
            }

            override fun onFinish() {
                binding.tvTimer.text = "00:00"
                binding.seekbar.setProgress(0, false)
                // restart the progress count for the next auth number
                count = 300
                // An expired number is replaced at once; the countdown only starts again if this
                // new request succeeds.
                requestAuthNumber()
            }
        }

        // The timer is created but not started here; it starts only when the server replies with
        // retCode "0".
        requestAuthNumber()

    }

    override fun onDestroy() {
        super.onDestroy()

        // 타이머 취소
        if (this::countDownTimer.isInitialized) {
            // Cancelling stops a later onFinish from requesting a new number after the screen is
            // gone.
            countDownTimer.cancel()
        }
    }

    fun onClickComplete(view: View) {
        showProgress()

        // The request runs off the main thread; the result is posted back to the main looper
        // because views and dialogs must be updated there.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val user = SharedPreferencesOnKeystore.getString(
                Const.SHARED_USER_ID,
                ""
            )
            val pass = SharedPreferencesOnKeystore.getString(
                Const.SHARED_USER_PASS,
                ""
            )

            val api = MyApi()
            // drawDate and drawCertiNo are only set by a successful requestAuthNumber, so the `!!`
            // expects that call to have succeeded first; the spaces added for display are removed
            // before sending.
            val result = api.getAtmComplete(user, pass, viewModel.drawDate.value!!, viewModel.drawCertiNo.value!!.replace(" ", ""))
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                val data = result
                // retCode "0" marks success in both server calls of this activity.
                if (data.retCode == "0") {
                    // Sets the shared flag so other screens know the wallet balance needs
                    // reloading.
                    MyApp.APPDATA.refreshHomeWallet = true
                    Dialogs.showIconPopup(this@AtmAuthActivity, false, Dialogs.ICON_SUCCESS, getString(R.string.dialog_withdrawal_atm), getString(R.string.dialog_complete_withdrawal_atm), getString(R.string.confirm), object : DialogClick{
                        override fun onClick() {
                            // The caller gets RESULT_OK only after the user closes the success
                            // popup.
                            setResult(Activity.RESULT_OK)
                            finish()
                            overridePendingTransition(0, 0)
                        }
                    })
                }else{
                    // Shows the server's retMsg; the empty click handler leaves the user on this
                    // screen to try again.
                    Dialogs.showIconPopup(this@AtmAuthActivity, true, Dialogs.ICON_ERROR, getString(R.string.dialog_withdrawal_atm), data.retMsg, getString(
                            R.string.confirm), object : DialogClick{
                        override fun onClick() {

                        }
                    })
                }
            }
        }
    }

    fun onClickManual(view: View) {
        startActivity(Intent(this, AtmManualActivity::class.java))
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * No result is set before finishing, so the caller receives RESULT_CANCELED, the same as
     * onClickBack.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Sends the stored user ID, password and phone with the cost and fee, then shows the returned
     * number and restarts the countdown.
     */
    fun requestAuthNumber(){
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val user = SharedPreferencesOnKeystore.getString(
                Const.SHARED_USER_ID,
                ""
            )
            val pass = SharedPreferencesOnKeystore.getString(
                Const.SHARED_USER_PASS,
                ""
            )
            val phone = SharedPreferencesOnKeystore.getString(
                Const.SHARED_USER_PHONE,
                ""
            )

            val api = MyApi()
            val result = api.getAtmAuthNumber(user, pass, phone, viewModel.cost.value!!, viewModel.fee.value!!)
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                val data = result
                if (data.retCode == "0") {
                    // The reply may arrive after onDestroy has cancelled the timer, so the timer
                    // is started only while the activity is still alive.
                    if (this@AtmAuthActivity::countDownTimer.isInitialized && !isDestroyed) {
                        countDownTimer.start()
                        // Shows the full five minutes at once instead of waiting for the first
                        // tick.
                        binding.tvTimer.setText("05:00")
                        binding.seekbar.setProgress(300, false)
                    }
                    // show the 8-digit number with a space between digits
                    var spacedDigits = ""
                    val array = data.drawCertiNo
                    var index = 0
                    // Reads the first eight characters one by one, so "12345678" becomes "1 2 3 4
                    // 5 6 7 8", with no space after the last digit.
                    spacedDigits += array[index++].toString() + " "
                    spacedDigits += array[index++].toString() + " "
                    spacedDigits += array[index++].toString() + " "
                    spacedDigits += array[index++].toString() + " "
                    spacedDigits += array[index++].toString() + " "
                    spacedDigits += array[index++].toString() + " "
                    spacedDigits += array[index++].toString() + " "
                    spacedDigits += array[index++]
                    viewModel.drawCertiNo.value = spacedDigits
                    viewModel.drawDate.value = data.drawDate
                }else{
                    Dialogs.showIconPopup(this@AtmAuthActivity, true, Dialogs.ICON_ERROR, getString(R.string.dialog_withdrawal_atm), data.retMsg, getString(
                        R.string.confirm), object : DialogClick{
                        override fun onClick() {

                        }
                    })
                }

            }
        }

    }
}
