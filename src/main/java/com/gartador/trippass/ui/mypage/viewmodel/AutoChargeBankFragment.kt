/*
 * Lets the user pick one of three auto-charge amounts for the bank page and send it, or release
 * the setting, through MyApi.getAutoCharge. The three buttons act as a single-choice group through
 * their selected state, which onClickSetting reads to choose the amount. Each request runs on an
 * IO coroutine after a progress indicator is shown. It then posts back to the main looper to hide
 * the indicator and show a success or error popup.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.FragmentAutoChargeBankBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AutoChargeBankFragment : BaseFragment() {
    /**
     * Filled in onCreateView; reading binding before then fails at the !! in the getter.
     */
    private var _binding: FragmentAutoChargeBankBinding? = null

    lateinit var viewModel: AutoChargeBankViewModel

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding: FragmentAutoChargeBankBinding
        get() = _binding!!

    fun onClick100000(view: View) {
        selectAmount(binding.btn100000)
    }

    /**
     * Release ignores any selected button and always sends "0".
     */
    fun onClickRelease(view: View) {
        requestSetAutoCharge("0")
    }

    fun onClickSetting(view: View) {
        // The amount is the selected button's; nothing is sent before one is chosen.
        val price = if (binding.btn100000.isSelected) "100000" else if (binding.btn500000.isSelected) "500000"
            else if (binding.btn1000000.isSelected) "1000000" else return
        requestSetAutoCharge(price)
    }

    fun onClick500000(view: View) {
        selectAmount(binding.btn500000)
    }

    fun onClick1000000(view: View) {
        selectAmount(binding.btn1000000)
    }

    /**
     * Clears every button except the one passed, so at most one is selected. Tapping 500000 leaves
     * only btn500000 selected, and onClickSetting then sends "500000".
     */
    fun selectAmount(button: View) {
        binding.btn100000.isSelected = button == binding.btn100000
        binding.btn500000.isSelected = button == binding.btn500000
        binding.btn1000000.isSelected = button == binding.btn1000000
    }

    /**
     * Sends the amount as the request in RequestSetAutoCharge does, with requestType "1" (set); "0"
     * releases the auto charge. The other page's amount goes empty and stays as it is.
     */
    fun requestSetAutoCharge(price: String) {
        showProgress()
        // This scope is not tied to the fragment's lifecycle, so the reply can arrive after the
        // fragment is gone.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // The amount goes in the fourth argument and the third stays empty.
            val response = MyApi().getAutoCharge(
                    SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
                    SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""),
                    "",
                    price,
                    "1")
            // Views and dialogs must be touched on the main thread, hence the post.
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // The progress indicator is hidden before this check, so it is cleared even when
                // the fragment has been removed.
                if (!isAdded) return@post
                // A retCode of "0" gives the success icon with the complete_change text; any other
                // code shows the error icon with the server's retMsg.
                val ok = response.retCode.equals("0")
                Dialogs.showIconPopup(activity!!, true, if (ok) Dialogs.ICON_SUCCESS else Dialogs.ICON_ERROR, getString(R.string.autocharge),
                        if (ok) getString(R.string.complete_change) else response.retMsg, getString(R.string.confirm), object : DialogClick {
                    override fun onClick() {
                    }
                })
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same instance comes back across configuration changes
        // while the fragment lives.
        viewModel = ViewModelProvider(this).get(AutoChargeBankViewModel::class.java)
        _binding = FragmentAutoChargeBankBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.setLifecycleOwner(this)
        binding.fragment = this
        binding.viewModel = viewModel

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
