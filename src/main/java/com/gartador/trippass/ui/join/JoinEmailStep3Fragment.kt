/*
 * Runs the email verification step of sign-up, in which the user asks the server for a code and
 * then confirms it. Both requests go to MyApi on an IO coroutine, and their results are handled on
 * the main thread. A successful code request stores the server's valid time in countdown and then
 * starts the on-screen timer. A successful check saves the email on JoinEmailActivity and stops
 * the timer. onPause cancels the timer, and onResume rebuilds it from countdownEnd, so the display
 * stays in step with elapsed real time across pauses. Focus and text listeners push flags into the
 * view model, which the data-bound layout reads.
 */
package com.gartador.trippass.ui.join

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.databinding.FragmentJoinEmailStep3Binding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.join.viewmodel.JoinEmailStep3ViewModel
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.PatternUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JoinEmailStep3Fragment : BaseFragment() {

    /**
     * Assigned in onCreateView; the binding getter below throws if it is read while this is still
     * null.
     */
    private var _binding: FragmentJoinEmailStep3Binding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private lateinit var viewModel: JoinEmailStep3ViewModel

    /**
     * Only created by startCountDown, so every other use checks isInitialized first.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Length in milliseconds of the next timer to start, because CountDownTimer takes its duration
     * in milliseconds; set by the auth response or by onResume.
     */
    private var countdown: Long = 0
    /**
     * Absolute deadline on the SystemClock.elapsedRealtime clock, which keeps running during deep
     * sleep; 0 means no countdown is pending.
     */
    private var countdownEnd: Long = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the timer that onPause cancelled, with only the time left; for example, a
        // 180000 ms code paused at 60000 ms left and resumed 20000 ms later restarts at 40000.
        if (countdownEnd > 0) {
            val remaining = countdownEnd - SystemClock.elapsedRealtime()
            if (remaining > 0) {
                countdown = remaining
                startCountDown()
            } else {
                // The deadline already passed while paused, so the expired display is set directly
                // instead of starting a timer.
                binding.tvCountdown.setText("00:00")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onClickBack(view: View) {
        (activity as JoinEmailActivity).finish()
        (activity as JoinEmailActivity).overridePendingTransition(0, 0)
    }

    /**
     * Moves to the next page without animation; nothing here checks that verification finished, so
     * the layout decides when this button can be used.
     */
    fun onClickNext(view: View) {
        (activity as JoinEmailActivity).pager.setCurrentItem(JoinEmailActivity.STEP4, false)
    }

    fun onClickClear(view: View) {
        binding.etEmail.setText("")
    }

    fun onClickRequestAuth(view: View) {
        val email = binding.etEmail.text.toString().trim()
        // An invalid address shows an error popup and returns early, so no request is sent.
        if (!PatternUtil.checkEmail(email)) {
            Dialogs.showIconPopup(
                rootActivity,
                true,
                Dialogs.ICON_ERROR,
                getString(R.string.join_email_step3_input_hint_email),
                getString(R.string.join_email_step3_invalid_email),
                getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {
                    }
                }
            )
            return
        }
        requestAuthNumber(email)
    }

    /**
     * Unlike onClickRequestAuth, this sends the request without validating the email format first.
     */
    fun onClickReSend(view: View) {
        requestAuthNumber(binding.etEmail.text.toString().trim())
    }

    fun onClickCheckAuth(view: View) {
        val email = binding.etEmail.text.toString().trim()
        val authNumber = binding.etAuthNumber.text.toString().trim()
        requestCheckAuthNumber(email, authNumber)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the flags below live as long as the fragment does and
        // survive view recreation.
        viewModel =
            ViewModelProvider(this).get(JoinEmailStep3ViewModel::class.java)

        _binding = FragmentJoinEmailStep3Binding.inflate(inflater, container, false)
        val root: View = binding.root

        // Lets the layout observe the view model's LiveData and call the onClick methods here
        // through the fragment variable.
        binding.lifecycleOwner = this
        binding.fragment = this
        binding.viewModel = viewModel

        // Focus state is mirrored into the view model so the layout can change how the field
        // looks.
        binding.etEmail.setOnFocusChangeListener { view, is_focus ->
            viewModel.hasFocusEmail.value = is_focus
        }

        binding.etAuthNumber.setOnFocusChangeListener { view, is_focus ->
            viewModel.hasFocusAuthNumber.value = is_focus
        }

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimming means a field that holds only spaces still counts as blank.
                val length = s.toString().trim().length
                if (length == 0) {
                    viewModel.isBlankEmail.value = true
                } else {
                    viewModel.isBlankEmail.value = false
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.etAuthNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val length = s.toString().trim().length
                if (length == 0) {
                    viewModel.isBlankAuthNumber.value = true
                } else {
                    viewModel.isBlankAuthNumber.value = false
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        return root
    }

    override fun onPause() {
        super.onPause()
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    /**
     * Shows progress before the network call; every path through the posted block hides it again.
     */
    fun requestAuthNumber(email: String) {
        showProgress()
        // The network call runs off the main thread, and Handler.post returns to the main thread,
        // because views and LiveData setValue must be touched there.
        CoroutineScope(Dispatchers.IO).launch {
            val res = MyApi().emailAuthRequest(
                SharedPreferencesOnKeystore.getString("uuid", ""),
                email
            )
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // The fragment may have been detached while the request ran; stopping here avoids
                // getString and rootActivity on a detached fragment.
                if (!isAdded) return@post
                // The string "0" is treated as success; any other retCode shows the server's
                // retMsg in a popup.
                if (res.retCode == "0") {
                    viewModel.isRequestAuth.value = true
                    // Must be set before startCountDown, which reads countdown as the timer
                    // length.
                    countdown = res.valid_time.toLong()
                    startCountDown()
                } else {
                    Dialogs.showIconPopup(
                        rootActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.join_email_step3_input_hint_email),
                        res.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                            }
                        }
                    )
                }
            }
        }
    }

    fun requestCheckAuthNumber(email: String, authNumber: String) {
        showProgress()
        CoroutineScope(Dispatchers.IO).launch {
            val res = MyApi().emailAuthCheck(
                SharedPreferencesOnKeystore.getString("uuid", ""),
                email,
                authNumber
            )
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if (!isAdded) return@post
                if (res.retCode == "0") {
                    // The email is stored on the activity so that later steps can read the
                    // verified address.
                    viewModel.isComplete.value = true
                    (activity as JoinEmailActivity).email = email
                    // Clearing countdownEnd here also stops onResume from restarting the timer
                    // after a successful check.
                    stopCountDown()
                } else {
                    Dialogs.showIconPopup(
                        rootActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.join_email_step3_auth_check),
                        res.retMsg,
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                            }
                        }
                    )
                }
            }
        }
    }

    fun startCountDown() {
        // Cancels any running timer first so that a resend does not leave two timers writing to
        // tvCountdown.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        // The deadline is saved so that onResume can work out the remaining time after onPause
        // cancels this timer.
        countdownEnd = SystemClock.elapsedRealtime() + countdown
        countDownTimer = object : CountDownTimer(countdown, 1000) {
            // Worked example: 185000 ms left gives 3 minutes and 5 seconds, displayed as 03:05.
            override fun onTick(millisUntilFinished: Long) {
                // minutes always get a leading zero, seconds only below 10
                binding.tvCountdown.setText(String.format("%s:%s", "0" + ((millisUntilFinished / 60000) % 60), if (((millisUntilFinished / 1000) % 60) < 10) "0" + ((millisUntilFinished / 1000) % 60) else "" + ((millisUntilFinished / 1000) % 60)))
            }
            // Also reached when the timer runs out while the view is showing.
            override fun onFinish() {
                LogUtil.e("onFinish")
                binding.tvCountdown.setText("00:00")
            }
        }.start()
    }

    fun stopCountDown() {
        // Resetting the deadline to 0 marks that no countdown is pending, so onResume leaves the
        // display alone.
        countdownEnd = 0
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }


}
