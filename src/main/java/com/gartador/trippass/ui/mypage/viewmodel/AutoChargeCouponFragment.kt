/*
 * Lets the user pick one of three auto-charge amounts for the coupon page and send it, or release
 * the setting, through MyApi.getAutoCharge. On attach it makes a further getAutoCharge call, and a
 * failure of that call is shown as an error popup. The amount buttons form a single-choice group
 * through their selected state. Every call runs on an IO coroutine and posts its outcome to the
 * main looper, checking isAdded before touching the activity.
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
import com.gartador.trippass.const_.Const
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.databinding.FragmentAutoChargeCouponBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AutoChargeCouponFragment : BaseFragment() {
    private var _binding: FragmentAutoChargeCouponBinding? = null

    lateinit var viewModel: AutoChargeCouponViewModel

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding: FragmentAutoChargeCouponBinding
        get() = _binding!!

    fun onClick100000(view: View) {
        selectAmount(binding.btn100000)
    }

    /**
     * Sends "0" whatever button is selected.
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
     * Only the passed button stays selected. Tapping 1000000 clears the other two, so
     * onClickSetting sends "1000000".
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
        // Not bound to the fragment's lifecycle; the isAdded check below covers a reply that lands
        // after removal.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // Unlike the bank page, the amount is the third argument and the fourth stays empty.
            val response = MyApi().getAutoCharge(
                    SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
                    SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""),
                    price,
                    "",
                    "1")
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if (!isAdded) return@post
                // Success means retCode "0"; other codes show the response's retMsg with the error
                // icon.
                val ok = response.retCode.equals("0")
                Dialogs.showIconPopup(activity!!, true, if (ok) Dialogs.ICON_SUCCESS else Dialogs.ICON_ERROR, getString(R.string.autocharge),
                        if (ok) getString(R.string.complete_change) else response.retMsg, getString(R.string.confirm), object : DialogClick {
                    // Dismissing the popup triggers nothing further.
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
        // Obtained per fragment, so it survives configuration changes for as long as this fragment
        // does.
        viewModel = ViewModelProvider(this).get(AutoChargeCouponViewModel::class.java)
        _binding = FragmentAutoChargeCouponBinding.inflate(inflater, container, false)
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

        // Runs on attach, before onCreateView, so this call must not touch binding; its posted
        // block only uses activity and string resources.
        requestGetAutoCharge()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sends "0" for both amounts and for the last argument, where requestSetAutoCharge sends "1".
     * No progress indicator is shown for this call.
     */
    fun requestGetAutoCharge() {
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

            val api = MyApi()
            val response = api.getAutoCharge(
                    SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
                    SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""),
                    "0",
                    "0",
                    "0")

            val handler = Handler(Looper.getMainLooper())
            handler.post {
                // The reply may come after the fragment is detached; returning here stops
                // getString and activity!! from failing in that case.
                if (!isAdded) return@post
                // On retCode "0" nothing is shown.
                if (!response.retCode.equals("0")) {
                    // The fragment is still added here, so activity is not null.
                    Dialogs.showIconPopup(activity!!, true, Dialogs.ICON_ERROR, getString(R.string.autocharge), response.retMsg, getString(R.string.confirm), object : DialogClick {
                        override fun onClick() {

                        }
                    })
                }
            }
        }
    }
}
