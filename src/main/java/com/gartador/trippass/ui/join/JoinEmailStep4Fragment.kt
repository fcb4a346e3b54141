/*
 * Runs the ID step of e-mail sign-up. It checks the typed ID length into view-model flags, opens
 * the password screen on Next, and sends the sign-up request once a password comes back. The
 * request runs on an IO coroutine and its result is handled on the main thread. On success the
 * returned terminal number is stored and the host pager moves to STEP5; on failure an error popup
 * is shown. Both the result launcher and the binding are set up in onCreateView, so the click
 * handlers rely on that having run.
 */
package com.gartador.trippass.ui.join

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.FragmentJoinEmailStep4Binding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.join.viewmodel.JoinEmailStep4ViewModel
import com.gartador.trippass.ui.password.RegistPasswordActivity
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JoinEmailStep4Fragment : BaseFragment() {

    /**
     * The text watchers and focus listeners below set flags on this view model through `.value`,
     * and the layout receives it as a binding variable.
     */
    lateinit var viewModel: JoinEmailStep4ViewModel
    /**
     * Registered in onCreateView and launched by onClickNext; its callback is the only path into
     * requestJoin.
     */
    lateinit var resultActivity: ActivityResultLauncher<Intent>

    var _binding: FragmentJoinEmailStep4Binding? = null
    /**
     * Throws while _binding is null, so it is only usable from onCreateView onward.
     */
    val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the flags live as long as the fragment's ViewModel store
        // does.
        viewModel = ViewModelProvider(this).get(JoinEmailStep4ViewModel::class.java)


        _binding = FragmentJoinEmailStep4Binding.inflate(inflater, container, false)
        val root: View = binding.root

        // Exposes this fragment and the view model to the layout's binding expressions;
        // lifecycleOwner lets observable values in the layout refresh the views.
        binding.let {
            it.lifecycleOwner= this
            it.fragment = this
            it.viewModel = viewModel
        }

        resultActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            LogUtil.d("resultActivity $result ${result.resultCode}")
            // Only RESULT_OK continues; a cancelled or other result leaves the user on this step
            // with nothing sent.
            if (result.resultCode == AppCompatActivity.RESULT_OK) {

                // 비밀번호 설정된 결과값을 전달 받고
                val retPassword = result.data!!.getStringExtra("password")
                // Logs only whether a password arrived, masking its value.
                LogUtil.d("retPassword[" + (if (retPassword == null) "null" else "****") + "]")

                requestJoin(retPassword!!)
            }
        }


        // Mirrors each field's focus state into the view model.
        binding.etId.setOnFocusChangeListener { view, b ->
            viewModel.hasFocusId.value = b
        }
        binding.etRecommenderCode.setOnFocusChangeListener { view, b ->
            viewModel.hasFocusRecomenderCode.value = b
        }


        binding.etId.addTextChangedListener(object : TextWatcher {

            // 입력하기 전에
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // 텍스트 입력 중
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // 텍스트 입력 후
            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so surrounding spaces do not count: " abc123 " has length 6 and passes.
                val id = s.toString().trim()

                // Empty input clears the can't-use flag so only the blank state applies, and the
                // step is not complete.
                if (id.length == 0) { // 미입력
                    viewModel.isBlankId.value = true
                    viewModel.isCantUseId.value = false
                    viewModel.isComplete.value = false
                } else { // 입력
                    viewModel.isBlankId.value = false

                    // Inclusive 6 to 12: 5 or 13 characters set can't-use, 8 sets complete. Only
                    // the length is checked, not which characters are used.
                    if (id.length >= 6 && id.length <= 12) { // 6자리 이상, 12자리 이하는 통과
                        viewModel.isCantUseId.value = false
                        viewModel.isComplete.value = true
                    } else {
                        viewModel.isCantUseId.value = true
                        viewModel.isComplete.value = false
                    }
                }
            }
        })


        binding.etRecommenderCode.addTextChangedListener(object : TextWatcher {
            // 입력하기 전에
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // 텍스트 입력 중
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // 텍스트 입력 후
            override fun afterTextChanged(s: Editable?) {
                val recommendCode = s.toString().trim()

                // The recommender code is tracked only as blank or not; it has no length rule and
                // never changes isComplete.
                if (recommendCode.length == 0) { // 미입력
                    viewModel.isBlankRecommendCode.value = true
                } else { // 입력
                    viewModel.isBlankRecommendCode.value = false
                }
            }
        })


        return root
    }

    /**
     * Finishes the whole host activity, leaving sign-up, without a transition animation.
     */
    fun onClickBack(view: View) {
        (activity as JoinEmailActivity).finish()
        (activity as JoinEmailActivity).overridePendingTransition(0, 0)
    }

    fun onClickClear(view: View) {
        // Setting empty text fires afterTextChanged, which resets the flags to the blank state.
        binding.etId.setText("")
    }

    fun onClickNext(view: View) {

        // 패스워드 입력 페이지를 보여줌
        val intent = Intent(rootActivity, RegistPasswordActivity::class.java)
        // The outcome returns through the resultActivity callback registered in onCreateView.
        resultActivity.launch(intent)
        rootActivity.overridePendingTransition(0, 0)    // animation 없애기
    }

    /**
     * Signs up with the ID, the recommender code, the verified e-mail and the password; the
     * passport is linked later (STEP5).
     */
    fun requestJoin(password: String) {
        // ID and recommender are read from the fields at request time, not from the view model.
        val id = binding.etId.text.toString().trim()
        val recommender = binding.etRecommenderCode.text.toString().trim()
        val email = (activity as JoinEmailActivity).email
        showProgress()
        // Runs the network call off the main thread; exceptions thrown in it go to
        // coroutineExceptionHandler.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // Positional arguments: only id, password, email and recommender carry values; the
            // others are empty strings or "0".
            val res = MyApi().getRegistPassport(id, password, "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "0", "0", "", email, "0", recommender)
            // Posts back to the main thread, because the views and pager may only be touched
            // there.
            Handler(Looper.getMainLooper()).post {
                // If the fragment was detached while the request ran, the result is dropped.
                if (!isAdded || activity == null) return@post
                hideProgress()
                // retCode "0" is treated as success; any other code takes the error branch.
                if (res.retCode == "0") {
                    // Saves the terminal number returned by the server before moving on.
                    SharedPreferencesOnKeystore.putString(Const.SHARED_TERMINAL_NO, res.TerminalNo)
                    (activity as JoinEmailActivity).pager.setCurrentItem(JoinEmailActivity.STEP5,false)
                } else {
                    // Shows the server's retMsg; the confirm handler does nothing, so the user
                    // stays on this step.
                    Dialogs.showIconPopup(rootActivity, true, Dialogs.ICON_ERROR, getString(R.string.fail_regist),
                        res.retMsg, getString(R.string.confirm), object : DialogClick {
                            override fun onClick() {
                            }
                        })
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
