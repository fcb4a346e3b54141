/*
 * Shows a payment QR code that is refreshed every minute, and on tap checks the wallet balance
 * before opening a camera scanner whose result is passed on to a payment screen. The tab index and
 * card number come from the fragment arguments in onCreateView and again in onResume. selectedTab
 * fetches a QR on an IO coroutine, then posts to the main thread to draw it and restart the
 * countdown, whose onFinish calls selectedTab again, so refreshing continues until unSelectedTab
 * or onDestroyView cancels the timer. onClickQr reads the balance, asks for camera permission and
 * launches the scanner through the launcher registered in onCreate, whose callback picks the
 * payment activity.
 */
package com.gartador.trippass.ui.qr

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.FragmentLordpayBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.camera.QrPreviewActivity
import com.gartador.trippass.ui.qr.viewmodel.LordPayViewModel
import com.gartador.trippass.util.LogUtil
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LordPayFragment : BaseFragment() {
    private var _binding: FragmentLordpayBinding? = null

    // bindingの非nullアサーション(!!)演算子
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment; holds the wallet balance and builds the QR bitmap.
     */
    lateinit var lordPayViewModel: LordPayViewModel

    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * fragment reaches STARTED; its callback receives the scanner result from requestGetMoney.
     */
    private lateinit var resultActivity: ActivityResultLauncher<Intent>

    /**
     * Read from the "currentTab" argument; when it is 3, the result callback finishes the host
     * activity after starting a payment screen.
     */
    var tab = 0
    var cardNo = ""
    /**
     * Stays null until onActivityCreated creates it; started by each QR refresh and cancelled in
     * unSelectedTab and onDestroyView.
     */
    var countDownTimer : CountDownTimer? = null

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops pending ticks so onFinish does not trigger another QR fetch after the view is
        // gone.
        countDownTimer?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 서브 액티비티를 런쳐 하기 위한 것
        resultActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            LogUtil.i("resultActivity1 " + it + it.resultCode)
            LogUtil.i("resultActivity2 " + it.data?.getStringExtra("type"))
            // A cancelled scan or a result without data does nothing.
            if (it.resultCode == Activity.RESULT_OK) {
                if (null != it.data) {
                    // A missing "isValidPay" extra counts as false, so the error popup is shown
                    // and no payment screen opens.
                    if(it.data?.getBooleanExtra("isValidPay", false) == false) {
                        Dialogs.showIconPopup(requireActivity(), true, Dialogs.ICON_ERROR,
                            getString(R.string.notification), getString(R.string.no_zero_and_lordpay), getString(R.string.confirm), object: DialogClick {
                                override fun onClick() {

                                }
                            })
                        return@registerForActivityResult
                    }

                    // Type "o" goes to the tax refund screen and any other type to
                    // PaymentActivity; both copy the same scanner extras but take cardNo from this
                    // fragment.
                    if(it.data!!.getStringExtra("type")!! == "o") {

                        var intent = Intent(context, PaymentTaxRefundActivity::class.java).apply {
                            putExtra("type", it.data!!.getStringExtra("type"))
                            putExtra("storeType", it.data!!.getStringExtra("storeType"))
                            putExtra("storeName", it.data!!.getStringExtra("storeName"))
                            putExtra("telNo", it.data!!.getStringExtra("telNo"))
                            putExtra("taxRefundStore", it.data!!.getStringExtra("taxRefundStore"))
                            putExtra("StoreCode", it.data!!.getStringExtra("StoreCode"))
                            putExtra("QrType", it.data!!.getStringExtra("QrType"))
                            putExtra("payType", it.data!!.getStringExtra("payType"))
                            putExtra("cardNo", cardNo)
                            putExtra("code", it.data!!.getStringExtra("code"))
                            putExtra("ceo", it.data!!.getStringExtra("ceo"))
                            putExtra("taxNo", it.data!!.getStringExtra("taxNo"))
                            putExtra("itemName", it.data!!.getStringExtra("itemName"))
                            putExtra("itemCode", it.data!!.getStringExtra("itemCode"))
                            putExtra("salePrice", it.data!!.getStringExtra("salePrice"))
                        }
                        startActivity(intent)
                        requireActivity().overridePendingTransition(0,0)
                    } else {
                        var intent = Intent(context, PaymentActivity::class.java).apply {
                            putExtra("type", it.data!!.getStringExtra("type"))
                            putExtra("storeType", it.data!!.getStringExtra("storeType"))
                            putExtra("storeName", it.data!!.getStringExtra("storeName"))
                            putExtra("telNo", it.data!!.getStringExtra("telNo"))
                            putExtra("taxRefundStore", it.data!!.getStringExtra("taxRefundStore"))
                            putExtra("StoreCode", it.data!!.getStringExtra("StoreCode"))
                            putExtra("QrType", it.data!!.getStringExtra("QrType"))
                            putExtra("payType", it.data!!.getStringExtra("payType"))
                            putExtra("cardNo", cardNo)
                            putExtra("code", it.data!!.getStringExtra("code"))
                            putExtra("ceo", it.data!!.getStringExtra("ceo"))
                            putExtra("taxNo", it.data!!.getStringExtra("taxNo"))
                            putExtra("itemName", it.data!!.getStringExtra("itemName"))
                            putExtra("itemCode", it.data!!.getStringExtra("itemCode"))
                            putExtra("salePrice", it.data!!.getStringExtra("salePrice"))
                        }
                        startActivity(intent)
                        requireActivity().overridePendingTransition(0,0)
                    }

                    // For tab 3 the host activity is closed once the payment screen has been
                    // started.
                    if(tab == 3) {
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        lordPayViewModel = ViewModelProvider(this).get(LordPayViewModel::class.java)

        // binding設定の部分
        // View生成
        _binding = FragmentLordpayBinding.inflate(inflater, container, false)
        val view = binding.root

        // bindingのFragment設定
        binding.fragment = this

        // If the arguments or the card number are missing, the exception is swallowed and tab
        // stays 0 and cardNo stays "".
        try{
            tab = arguments!!.getInt("currentTab")
            cardNo = arguments!!.getString("realCardNumber")!!

            LogUtil.e("tab[${tab}]")
            LogUtil.e("cardNo[${cardNo}]")
        } catch (e: Exception) {

        }

        binding.tvCodeOrder.isSelected = true
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.linearQr.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.ivQr.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // A 60 s countdown that ticks each second. For example, millisUntilFinished 9500 gives
        // minutes 0 and seconds 9, shown as "00:09"; minutes never exceed 1, so a single leading
        // zero is enough.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var minutes = (millisUntilFinished / 1000 / 60) % 60
                var seconds = (millisUntilFinished / 1000) % 60

                var minText = "0${minutes}"
                var secText = if (seconds < 10) "0${seconds}" else "${seconds}"

                binding.tvTimer.text = "${minText}:${secText}"
            }

            override fun onFinish() {
                // On expiry a new QR is requested, and selectedTab restarts this same timer, which
                // keeps the refresh cycle going.
                binding.tvTimer.text = "00:00"
                selectedTab()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-read on every resume so a changed tab or card is used by the next refresh and
        // payment.
        tab = arguments!!.getInt("currentTab")
        cardNo = arguments!!.getString("realCardNumber")!!

        LogUtil.e("tab[${tab}]")
        LogUtil.e("cardNo[${cardNo}]")
    }

    fun requestGetMoney() {
        // A new IO scope per call, with the inherited coroutineExceptionHandler receiving failures
        // from the network call.
        val coroutineScope = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler)
        coroutineScope.launch {
            var id = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            var pass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            // The balance is read afterwards from the shared MyApp.RESPONESDATA rather than from a
            // return value, so this call must have finished before the post below runs.
            MyApi().getMyWallet(id, pass)

            Handler(Looper.getMainLooper())?.post {
                // Uses the first wallet entry's giftTotalPrice as an Int; a value of "0" leads to
                // the no-balance popup instead of the scanner.
                lordPayViewModel.money.value = MyApp.RESPONESDATA.my_wallet_arr[0].giftTotalPrice.toInt()

                if(lordPayViewModel.money.value!! == 0) {
                    Dialogs.showIconPopup(requireActivity(), true, Dialogs.ICON_ERROR, getString(R.string.notification), getString(
                        R.string.no_money_valance), getString(R.string.confirm), object: DialogClick {
                        override fun onClick() {
                        }
                    })
                } else {
                    // Only with a non-zero balance is camera permission checked; once granted, the
                    // scanner opens with type "pay" and its result arrives in the onCreate
                    // callback.
                    Dexter.withContext(context).withPermission(Manifest.permission.CAMERA).withListener(object :
                        PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                            val intent = Intent(activity, QrPreviewActivity::class.java).apply {
                                putExtra("type", "pay")
                            }

                            resultActivity.launch(intent)
                            requireActivity().overridePendingTransition(0,0)
                        }

                        // A denied permission leaves the screen unchanged.
                        override fun onPermissionDenied(response: PermissionDeniedResponse?) {}

                        override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest?,
                            token: PermissionToken?
                        ) {
                            // Lets the system permission dialog continue without a custom
                            // rationale.
                            token?.continuePermissionRequest()
                        }
                    }).check()
                }
            }
        }
    }

    /**
     * Tap handler; all the work happens in requestGetMoney.
     */
    fun onClickQr(view: View) {
        requestGetMoney()
    }

    fun selectedTab() {
        // Without a saved user id, no QR is fetched and the countdown is not started.
        if(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") == "") {
            return
        }

        val coroutineScope = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler)
        coroutineScope.launch {
            // Sends the stored credentials with this fragment's cardNo; the result is
            // force-unwrapped, so a null response throws inside the coroutine and goes to the
            // exception handler.
            val result = MyApi().getPaymentQR(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""), SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""), "1", "60", cardNo)!!

            Handler(Looper.getMainLooper())?.post {
                // The post may run after the view was destroyed, in which case binding must not be
                // touched.
                if (view == null) return@post
                // Only retCode "0" replaces the image; on any other code the old QR stays but the
                // timer still restarts.
                if(result.retCode == "0") {
                    // QR 이미지 설정
                    var decodeQr = URLDecoder.decode(result.QRCODE, "UTF-8")
                    decodeQr = decodeQr.trim()
                    LogUtil.d("decode qr[" + decodeQr + "]")
                    binding.ivQr.setImageBitmap(lordPayViewModel.generateBitmapQRCode(requireContext(), decodeQr))
                }

                // start() restarts the full minute even if the timer is already running, and the
                // label is set to "01:00" at once instead of waiting for the first tick.
                if(countDownTimer != null) {
                    countDownTimer!!.start()
                    binding.tvTimer.text = "01:00"
                }
            }
        }
    }

    /**
     * Stops the refresh cycle while this tab is not shown; onFinish is not called after cancel.
     */
    fun unSelectedTab() {
        if(countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}
