/*
 * Lets the user request their account ID by entering an email address. Typing and focus changes in
 * the email field feed the view model's isBlankEmail and hasFocusEmail, which the layout is bound
 * to. Confirm trims the input and checks it with PatternUtil. An invalid address gets an error
 * popup; a valid one goes to requestFindId. requestFindId shows progress, calls MyApi on an IO
 * coroutine, then posts the result to the main thread to hide progress and show either a success
 * dialog that closes the screen or the server's error message.
 */
package com.gartador.trippass.ui.join

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.gartador.trippass.R
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.databinding.ActivityFindIdEmailBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.join.viewmodel.FindIdEmailViewModel
import com.gartador.trippass.util.PatternUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FindIdEmailActivity : BaseActivity() {

    private lateinit var binding: ActivityFindIdEmailBinding
    private lateinit var viewModel: FindIdEmailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model comes from ViewModelProvider so that it outlives configuration changes,
        // and it is handed to the binding below.
        viewModel = ViewModelProvider(this)[FindIdEmailViewModel::class.java]

        binding = ActivityFindIdEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        binding.etEmail.setOnFocusChangeListener { v, hasFocus ->
            viewModel.hasFocusEmail.value = hasFocus
        }

        binding.etEmail.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The text is trimmed, so whitespace-only input such as "   " also sets isBlankEmail
            // to true.
            override fun afterTextChanged(s: Editable?) {
                var s_id = s.toString().trim()

                if (s_id.isEmpty()) viewModel.isBlankEmail.value = true
                else viewModel.isBlankEmail.value = false

            }

        })
    }

    fun onClickClear(v: View){
        // Clearing the text fires afterTextChanged, which sets isBlankEmail to true.
        binding.etEmail.setText("")
    }

    fun onClickBack(v: View){
        finish()
        overridePendingTransition(0,0)
    }

    fun onClickConfirm(v: View){

        // The same trimmed value is checked here and sent to the server, so surrounding spaces
        // never fail the pattern check.
        var email = binding.etEmail.text.toString().trim()

        var isCheckEmail = PatternUtil.checkEmail(email)
        if (!isCheckEmail){
            Dialogs.showIconPopup(
                this,
                true,
                Dialogs.ICON_ERROR,
                getString(R.string.find_id),
                getString(R.string.join_email_step3_invalid_email),
                getString(R.string.confirm),
                object : DialogClick{
                    // Nothing happens on confirm, and the user stays on this screen to correct the
                    // email.
                    override fun onClick() {

                    }
                })
        }else{
            requestFindId(email)
        }
    }



    override fun onBackPressed() {
        finish()
        overridePendingTransition(0,0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun requestFindId(email: String){
        showProgress()

        // The network call runs off the main thread in a standalone scope that is not tied to the
        // activity's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {

            val requestApi = MyApi().findIdFromEmail(email = email)
            // The progress view and dialogs must be touched on the main thread, so the result is
            // handed back through a main-looper Handler.
            val mHandler = Handler(Looper.getMainLooper())

            mHandler.post {

                hideProgress()

                // Only retCode "0" counts as success. Any other code shows the server's retMsg as
                // the popup message.
                when (requestApi.retCode){
                    "0" -> {
                        Dialogs.showFindIdSendEmail(this@FindIdEmailActivity, email,
                        object : DialogClick {
                            override fun onClick() {
                                // The screen closes only after the user confirms the success
                                // dialog.
                                finish()
                                overridePendingTransition(0, 0)
                            }
                        })
                    }

                    else -> {
                        Dialogs.showIconPopup(
                            this@FindIdEmailActivity,
                            true,
                            Dialogs.ICON_ERROR,
                            getString(R.string.find_id),
                            requestApi.retMsg,
                            getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {
                                }
                            })
                    }
                }

            }
        }
    }
}
