/*
 * Walks a user through resetting a password by email: an entered ID and email request an emailed
 * auth code, the code is checked, and a new password from RegistPasswordActivity is sent with them
 * to the reset API. The view model holds LiveData flags for focus, blank fields, code requested
 * and code verified, which the data-bound layout observes. Each server call runs on Dispatchers.IO
 * and posts its result back to the main looper, where "0" in retCode takes the success branch. A
 * CountDownTimer shows the code's remaining validity in tvCountdown.
 */
package com.gartador.trippass.ui.join

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.R
import com.gartador.trippass.apimodel.EmailAuth_Data
import com.gartador.trippass.apimodel.FindPasswordAndResetFromEmail_Data
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.databinding.ActivityFindPasswordEmailBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.join.viewmodel.FindPasswordEmailViewModel
import com.gartador.trippass.ui.password.RegistPasswordActivity
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.PatternUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FindPasswordEmailActivity : BaseActivity() {
    lateinit var viewModel: FindPasswordEmailViewModel
    /**
     * Its lifecycleOwner is set in onCreate so the view model's LiveData flags update the bound
     * views.
     */
    lateinit var binding: ActivityFindPasswordEmailBinding

    /**
     * Remaining validity of the current auth code, read from the server's valid_time and passed to
     * CountDownTimer as milliseconds.
     */
    var countdown: Long = 0
    /**
     * Created only after a code is requested, so every use first checks isInitialized.
     */
    lateinit var countDownTimer: CountDownTimer

    /**
     * Receives the new password chosen in RegistPasswordActivity and triggers the final reset
     * call.
     */
    lateinit var resultActivity: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(FindPasswordEmailViewModel::class.java)
        binding = ActivityFindPasswordEmailBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // Registered in onCreate because activity result launchers must be registered before the
        // activity is started.
        resultActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            LogUtil.e("resultActivity $result${result.resultCode}")
            // A RESULT_OK result must carry a "password" string extra. ID, email and code are read
            // again from the fields as they stand when the result returns.
            if (result.resultCode == RESULT_OK) {
                val id = binding.etId.text.toString().trim()
                val email = binding.etEmail.text.toString().trim()
                val authNumber = binding.etAuthNumber.text.toString().trim()
                val password: String? = result.data?.getStringExtra("password")
                requestFindPasswordAndResetFromEmail(id, email, authNumber, password!!)
            }
        }

        // Each focus listener copies the field's focus state into the view model for the layout to
        // react to.
        binding.etId.setOnFocusChangeListener { view, b ->
            viewModel.hasFocusId.value = b
        }
        binding.etEmail.setOnFocusChangeListener { view, b ->
            viewModel.hasFocusEmail.value = b
        }
        binding.etAuthNumber.setOnFocusChangeListener { view, b ->
            viewModel.hasFocusAuthNumber.value = b
        }

        binding.etId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimming makes whitespace-only input count as blank, so "  " sets isBlankId to
                // true. The same rule applies to the email and code watchers below.
                val id = s.toString().trim()
                if (id.isEmpty()) {
                    viewModel.isBlankId.value = true
                } else {
                    viewModel.isBlankId.value = false
                }
            }
        })

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val email = s.toString().trim()
                if (email.isEmpty()) {
                    viewModel.isBlankEmail.value = true
                } else {
                    viewModel.isBlankEmail.value = false
                }
            }
        })

        binding.etAuthNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val authNumber = s.toString().trim()
                if (authNumber.isEmpty()) {
                    viewModel.isBlankAuthNumber.value = true
                } else {
                    viewModel.isBlankAuthNumber.value = false
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The check avoids an UninitializedPropertyAccessException when no code has been requested
        // yet. The timer is cancelled here and is not restarted by this class.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    fun onClickClearEmail(view: View) {
        binding.etEmail.setText("")
    }

    fun onClickClearId(view: View) {
        binding.etId.setText("")
    }

    fun onClickNextStep1(view: View) {
        val id = binding.etId.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        // Only the email format is checked before sending; the ID goes to the server as typed.
        if (!PatternUtil.checkEmail(email)) {
            Dialogs.showIconPopup(this,
                true,
                Dialogs.ICON_ERROR,
                getString(R.string.find_password),
                getString(R.string.join_email_step3_invalid_email),
                getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {}
                })
            return
        }
        // On success, requestAuthNumber sets isRequestAuth and starts the countdown.
        requestAuthNumber(id, email)
    }

    fun onClickCheckAuth(view: View) {
        val id = binding.etId.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        val authNumber = binding.etAuthNumber.text.toString().trim()
        // The code is sent together with the ID and email, not on its own.
        requestCheckAuthNumber(id, email, authNumber)
    }

    /**
     * Step two runs after the code is verified. The "newPassword" extra is read by
     * RegistPasswordActivity, and its result arrives in resultActivity.
     */
    fun onClickNextStep2(view: View) {
        val intent = Intent(this, RegistPasswordActivity::class.java)
        intent.putExtra("newPassword", true)
        resultActivity.launch(intent)
        // Passing 0, 0 turns off the transition animation. The back handlers and the success
        // dialog do the same.
        overridePendingTransition(0, 0)
    }

    /**
     * Skips the email format check that onClickNextStep1 performs and reuses the request path,
     * which restarts the countdown from the new valid_time.
     */
    fun onClickReSend(view: View) {
        val id = binding.etId.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        requestAuthNumber(id, email)
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun requestAuthNumber(userId: String, email: String) {
        showProgress()
        // A new scope is made per call. The UI work is posted to the main looper because views and
        // LiveData values are set there.
        CoroutineScope(Dispatchers.IO).launch {
            val response = MyApi().emailAuthRequestPassword(userId, email)
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // The cast assumes MyApi returns an EmailAuth_Data for this call.
                val data = response as EmailAuth_Data
                if (data.retCode.equals("0")) {
                    viewModel.isRequestAuth.value = true
                    // The new validity must be stored before startCountDown, which reads countdown
                    // when it builds the timer.
                    countdown = data.valid_time!!.toLong()
                    startCountDown()
                    Dialogs.showFindPasswordSendEmail(this@FindPasswordEmailActivity,
                        email,
                        object : DialogClick {
                            override fun onClick() {}
                        })
                } else {
                    Dialogs.showIconPopup(this@FindPasswordEmailActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.find_password),
                        data.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {}
                        })
                }
            }
        }
    }

    /**
     * Verifies the code the user typed. Success marks the flow complete and stops the timer.
     */
    fun requestCheckAuthNumber(userId: String, email: String, authNumber: String) {
        showProgress()
        CoroutineScope(Dispatchers.IO).launch {
            val response = MyApi().emailAuthCheck(userId, email, authNumber)
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                val data = response as EmailAuth_Data
                // On success, isComplete lets the layout move on to step two. Stopping the timer
                // freezes the displayed time.
                if (data.retCode.equals("0")) {
                    viewModel.isComplete.value = true
                    stopCountDown()
                } else {
                    Dialogs.showIconPopup(this@FindPasswordEmailActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.join_email_step3_auth_number),
                        data.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {}
                        })
                }
            }
        }
    }

    /**
     * Final step: sends ID, email, verified code and new password together, so all four must still
     * match what the server verified.
     */
    fun requestFindPasswordAndResetFromEmail(
        userId: String, email: String, authNumber: String, password: String
    ) {
        showProgress()
        CoroutineScope(Dispatchers.IO).launch {
            val response = MyApi().findPasswordAndResetFromEmail(userId, email, authNumber, password)
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                val data = response as FindPasswordAndResetFromEmail_Data
                if (data.retCode.equals("0")) {
                    // On success the dialog's confirm button closes this activity and ends the
                    // flow. The error dialog below only shows retMsg and leaves the screen open.
                    Dialogs.showIconPopup(this@FindPasswordEmailActivity,
                        false,
                        Dialogs.ICON_INFO,
                        getString(R.string.find_password_reset),
                        getString(R.string.find_password_reset_complete),
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                                finish()
                                overridePendingTransition(0, 0)
                            }
                        })
                } else {
                    Dialogs.showIconPopup(this@FindPasswordEmailActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.find_password_reset),
                        data.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {}
                        })
                }
            }
        }
    }

    /*
     * 카운트 다운 시작
     * */
    fun startCountDown() {
        // Cancelling the old timer first keeps a resend from leaving two timers writing to
        // tvCountdown.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        // Ticks once per second. For example, countdown 180000 gives 180000/1000/60%60 = 3, so
        // sMin "03", and 180000/1000%60 = 0, so sSec "00", showing "03:00".
        countDownTimer = object : CountDownTimer(countdown, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                //분
                var sMin = "0" + (millisUntilFinished / 1000 / 60 % 60)
                //초
                val sec = millisUntilFinished / 1000 % 60
                // Pads one-digit seconds, so 7 becomes "07".
                val sSec = if (sec < 10) "0$sec" else "$sec"
                binding.tvCountdown.text = "$sMin:$sSec"
            }

            override fun onFinish() {
                LogUtil.e("onFinish")
                // Written explicitly because the last onTick may show a nonzero value before the
                // timer finishes.
                binding.tvCountdown.text = "00:00"
            }
        }

        countDownTimer.start()
    }

    /*
     * 카운트 다운 멈춤
     * */
    fun stopCountDown() {
        // Cancelling leaves tvCountdown at its last displayed value.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }
}
