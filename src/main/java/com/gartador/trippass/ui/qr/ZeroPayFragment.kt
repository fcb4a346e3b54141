/*
 * Shows a payment QR code and barcode that refresh on a one-minute countdown, and starts a QR scan
 * that leads to a payment screen. selectedTab fetches a new code on an IO coroutine, draws it on
 * the main thread and restarts the timer, and the timer's onFinish calls selectedTab again, so the
 * refresh repeats until unSelectedTab or onDestroyView cancels the timer. The scan path runs
 * onClickScan, then requestGetMoney with its balance and camera-permission checks, then
 * QrPreviewActivity through the launcher registered in onCreate, whose callback starts one of two
 * payment activities. cardNo and tab come from the fragment arguments, and the decoded code
 * strings are kept so the enlarge dialogs can show them.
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
import com.gartador.trippass.databinding.FragmentZeropayBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.camera.QrPreviewActivity
import com.gartador.trippass.ui.qr.viewmodel.ZeroPayViewModel
import com.gartador.trippass.util.LogUtil

import java.net.URLDecoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZeroPayFragment : BaseFragment() {
    private var _binding: FragmentZeropayBinding? = null
    /**
     * Throws if read before onCreateView sets _binding; every binding access in callbacks relies
     * on the view having been created.
     */
    private val binding get() = _binding!!
    private lateinit var zeroPayViewModel: ZeroPayViewModel
    /**
     * Set in onActivityCreated; selectedTab, unSelectedTab and onDestroyView all check
     * isInitialized before touching it.
     */
    private lateinit var countDownTimer: CountDownTimer

    var cardNo = ""
    /**
     * Hold the URL-decoded strings from the last successful selectedTab; the dialogs in onClickQr
     * and onClickBarcode show whatever is stored here.
     */
    var decodeQrContent = ""
    var decodeBarcodeContent = ""

    var tab = 0
    /**
     * Wall-clock time of the last accepted selectedTab call, used to drop calls that come within
     * one second; starting at 0 lets the first call through.
     */
    var time: Long = 0

    private lateinit var resultActivity: ActivityResultLauncher<Intent>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The listener removes itself on the first layout pass and does nothing else.
        binding.linearQr.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.ivQr.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Runs for 60 s and ticks every 1 s, driving the on-screen countdown and the periodic code
        // refresh.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Minutes are always prefixed with "0", so 60000 ms gives "01" and 59000 ms gives
                // "00"; the timer never exceeds one minute, so one digit is enough.
                val min = "0" + millisUntilFinished / 60000 % 60
                var second = ((millisUntilFinished / 1000) % 60).toString() + ""
                // Pads single-digit seconds, e.g. 5000 ms gives "5", which becomes "05", shown as
                // "00:05".
                if (second.toLong() < 10) {
                    second = "0$second"
                }
                binding.tvTimer.text = "$min:$second"
            }

            override fun onFinish() {
                binding.tvTimer.text = "00:00"
                // Fetching a new code here restarts the timer in selectedTab, which is what makes
                // the refresh loop.
                selectedTab()
            }
        }
    }

    fun onClickBarcode(view: View){
        try{
            // If the dialog throws, for example because the fragment has no activity, the error is
            // only logged.
            Dialogs.showBarcode(activity!!, "ZEROPAY", decodeBarcodeContent, object : DialogClick {
                override fun onClick() {
                }
            })
        }catch (e : java.lang.Exception){
            LogUtil.e("onClickBarcode $e")
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //qr 결과 받고 창 닫기
        resultActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            LogUtil.i("resultActivity1 $it${it.resultCode}")
            LogUtil.i("resultActivity2 ${it.data?.getStringExtra("type")}")
            // Cancelled scans and results without data are ignored with no message.
            if (it.resultCode == Activity.RESULT_OK) {
                if (it.data != null) {
                    // A missing isValidPay extra counts as false, so the error popup is shown.
                    if (!it?.data?.getBooleanExtra("isValidPay", false)!!) {
                        //사용할수없는 qr입니다
                        Dialogs.showIconPopup(
                            activity!!,
                            true,
                            Dialogs.ICON_ERROR,
                            getString(R.string.notification),
                            getString(R.string.no_zero_and_lordpay),
                            getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {

                                }
                            })
                    } else {
                        // The type extra must be present when isValidPay is true, or this
                        // assertion throws inside the callback.
                        val type = it.data!!.getStringExtra("type")!!
                        // Type "o" goes to the tax-refund payment screen and any other type goes
                        // to PaymentActivity; both receive the same extras, plus this fragment's
                        // cardNo rather than a value from the scan.
                        if (type == "o") {
                            val intent =
                                Intent(context, PaymentTaxRefundActivity::class.java)
                            intent.putExtra("type", it.data!!.getStringExtra("type"))
                            intent.putExtra("storeType", it.data!!.getStringExtra("storeType"))
                            intent.putExtra("storeName", it.data!!.getStringExtra("storeName"))
                            intent.putExtra("telNo", it.data!!.getStringExtra("telNo"))
                            intent.putExtra("taxRefundStore", it.data!!.getStringExtra("taxRefundStore"))
                            intent.putExtra("StoreCode", it.data!!.getStringExtra("StoreCode"))
                            intent.putExtra("QrType", it.data!!.getStringExtra("QrType"))
                            intent.putExtra("payType", it.data!!.getStringExtra("payType"))
                            intent.putExtra("cardNo", cardNo)
                            intent.putExtra("code", it.data!!.getStringExtra("code"))
                            intent.putExtra("ceo", it.data!!.getStringExtra("ceo"))
                            intent.putExtra("taxNo", it.data!!.getStringExtra("taxNo"))
                            intent.putExtra("itemName", it.data!!.getStringExtra("itemName"))
                            intent.putExtra("itemCode", it.data!!.getStringExtra("itemCode"))
                            intent.putExtra("salePrice", it.data!!.getStringExtra("salePrice"))
                            startActivity(intent)
                            activity!!.overridePendingTransition(0, 0)
                        } else {
                            val intent = Intent(context, PaymentActivity::class.java)
                            intent.putExtra("type", it.data!!.getStringExtra("type"))
                            intent.putExtra("storeType", it.data!!.getStringExtra("storeType"))
                            intent.putExtra("storeName", it.data!!.getStringExtra("storeName"))
                            intent.putExtra("telNo", it.data!!.getStringExtra("telNo"))
                            intent.putExtra("taxRefundStore", it.data!!.getStringExtra("taxRefundStore"))
                            intent.putExtra("StoreCode", it.data!!.getStringExtra("StoreCode"))
                            intent.putExtra("QrType", it.data!!.getStringExtra("QrType"))
                            intent.putExtra("payType", it.data!!.getStringExtra("payType"))
                            intent.putExtra("cardNo", cardNo)
                            intent.putExtra("code", it.data!!.getStringExtra("code"))
                            intent.putExtra("ceo", it.data!!.getStringExtra("ceo"))
                            intent.putExtra("taxNo", it.data!!.getStringExtra("taxNo"))
                            intent.putExtra("itemName", it.data!!.getStringExtra("itemName"))
                            intent.putExtra("itemCode", it.data!!.getStringExtra("itemCode"))
                            intent.putExtra("salePrice", it.data!!.getStringExtra("salePrice"))
                            startActivity(intent)
                            activity!!.overridePendingTransition(0, 0)
                        }

                        //payment activity로 넘어가면 종료 시키기
                        if (tab == 3) {
                            activity!!.finish()
                        }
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
        // Scoped to this fragment, so the balance LiveData and the bitmap helpers live as long as
        // the fragment.
        zeroPayViewModel =
            ViewModelProvider(this).get(ZeroPayViewModel::class.java)
        _binding = FragmentZeropayBinding.inflate(inflater, container, false)
        val root = binding.root
        // Exposes the fragment to the layout's binding variable, so layout expressions can reach
        // its public members.
        binding.fragment = this

        // Missing arguments are swallowed here, leaving tab at 0 and cardNo at its initial value;
        // only the last four card digits are logged.
        try {
            tab = arguments?.getInt("currentTab")!!
            cardNo = arguments?.getString("realCardNumber")!!
            LogUtil.e("onCreateView tab[$tab]")
            LogUtil.e("onCreateView cardNo[****${cardNo.takeLast(4)}]")
        } catch (e: Exception) {
        }

        binding.tvCodeOrder.isSelected = true
        return root
    }

    /**
     * Cancelling stops onTick and onFinish from touching the destroyed view's binding or starting
     * another fetch.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    override fun onResume() {
        super.onResume()

        // Unlike onCreateView this is not wrapped in try, so the fragment must be given both
        // currentTab and realCardNumber arguments or resume throws.
        tab = arguments?.getInt("currentTab")!!
        cardNo = arguments?.getString("realCardNumber")!!
        LogUtil.e("onResume tab[$tab]")
        LogUtil.e("onResume cardNo[****${cardNo.takeLast(4)}]")
    }

    /**
     * Starts the scan flow only when the wallet balance is non-zero; network work runs on IO and
     * all UI work is posted to the main looper.
     */
    fun requestGetMoney() {
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val sessionToken =
                    Const.getSessionToken(
                            SharedPreferencesOnKeystore,
                            ""
                    )
            val loginId = SharedPreferencesOnKeystore.getString(
                    Const.SHARED_USER_PASS,
                    ""
            )
            // The balance is then read from the first entry of MyApp.RESPONESDATA.my_wallet_arr,
            // not from a return value, so that array must be non-empty after this call.
            MyApi().getMyWallet(sessionToken, loginId)
            Handler(Looper.getMainLooper()).post(Runnable {
                zeroPayViewModel.money.value = MyApp.RESPONESDATA.my_wallet_arr[0].giftTotalPrice.toInt()
                // A balance of 0 shows an error popup and stops there; any other value goes on to
                // the camera permission check.
                if (zeroPayViewModel.money.value!! == 0) {
                    Dialogs.showIconPopup(
                        activity!!,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.notification),
                        getString(R.string.no_money_valance),
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {

                            }
                        })
                } else {
                    Dexter.withContext(context)
                        .withPermission(Manifest.permission.CAMERA)
                        .withListener(object : PermissionListener {
                            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                                val intent = Intent(activity, QrPreviewActivity::class.java)
                                intent.putExtra("type","pay")
                                // The result comes back through the resultActivity callback
                                // registered in onCreate.
                                resultActivity.launch(intent)
                                activity!!.overridePendingTransition(0, 0)
                            }

                            // Denial does nothing, so the scan simply does not start.
                            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                request: PermissionRequest?,
                                token: PermissionToken?
                            ) {
                                // Continues straight to the system permission prompt without
                                // showing a rationale.
                                token?.continuePermissionRequest()
                            }
                        }).check()
                }
            })
        }
    }

    /**
     * Public entry point that fetches a fresh payment code; it is also called by the countdown's
     * onFinish.
     */
    fun selectedTab() {
        // Returns without fetching or starting the timer when the stored member id matches the
        // given empty value.
        if (Const.isSessionEmpty(
                SharedPreferencesOnKeystore,
                "",""
            )
        ) {
            return
        }
        val now = System.currentTimeMillis()
        // Debounces calls within one second: with time = 5000, a call at 5800 fails 5800 > 6000
        // and only logs, while a call at 6001 passes.
        if (now > time + 1000) {
            time = now
            LogUtil.e("zero selectedTab[****${cardNo.takeLast(4)}]")

            CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                // The non-null assertion makes a null response throw inside the coroutine, where
                // coroutineExceptionHandler receives it.
                val r = MyApi().getPaymentQR(
                    Const.getSessionToken(
                        SharedPreferencesOnKeystore,
                        ""
                    ), SharedPreferencesOnKeystore.getString(
                        Const.SHARED_USER_PASS,
                        ""
                    ), "2", "60", cardNo
                )!!
                Handler(Looper.getMainLooper()).post(Runnable {
                    // Only retCode "0" updates the images and text; on any other code the previous
                    // codes stay on screen.
                    if (r.retCode == "0") {
                        decodeQrContent = URLDecoder.decode(r.QRCODE, "UTF-8")
                        LogUtil.d("decode qr[$decodeQrContent]")
                        binding.ivQr.setImageBitmap(
                            zeroPayViewModel.generateBitmapQRCode(
                                context!!, decodeQrContent
                            )
                        )

                        decodeBarcodeContent = URLDecoder.decode(r.BarCode, "UTF-8")
                        binding.ivBarcode.setImageBitmap(
                            zeroPayViewModel.generateBitmapBarCode(
                                context!!, decodeBarcodeContent
                            )
                        )


                        // Groups the raw, not URL-decoded, BarCode into six blocks of four
                        // characters, e.g. "123456789012345678901234" becomes "1234 5678 9012 3456
                        // 7890 1234"; a value shorter than 24 characters makes substring throw.
                        val code = StringBuilder()
                        code.append(r.BarCode.substring(0, 4))
                            .append(" ")
                        code.append(r.BarCode.substring(4, 8))
                            .append(" ")
                        code.append(r.BarCode.substring(8, 12))
                            .append(" ")
                        code.append(r.BarCode.substring(12, 16))
                            .append(" ")
                        code.append(r.BarCode.substring(16, 20))
                            .append(" ")
                        code.append(r.BarCode.substring(20, 24))

                        binding.tvBarcode.text = code.toString()
                    }
                    // The timer restarts whether or not the request succeeded, so a failed fetch
                    // is retried when the next countdown finishes.
                    if (::countDownTimer.isInitialized) {
                        countDownTimer.start()
                        binding.tvTimer.text = "01:00"
                    }
                })
            }
        } else {
            LogUtil.e("prevent dup")
        }
    }

    /**
     * Cancelling the timer stops both the countdown and the automatic refresh until selectedTab
     * runs again.
     */
    fun unSelectedTab() {
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    fun onClickQr(view:View){
            // Shows the last decoded QR content stored by selectedTab.
            Dialogs.showQr(activity!!, "ZEROPAY", decodeQrContent, object : DialogClick {
                override fun onClick() {
                }
            })
    }
    fun onClickScan(view:View){
        // All checks and the camera launch happen in requestGetMoney.
        requestGetMoney()
    }
}

// The member id, stored under SHARED_USER_ID, is what the wallet and QR requests send.
private fun Const.Companion.getSessionToken(prefs: SharedPreferencesOnKeystore, defaultValue: String) = prefs.getString(SHARED_USER_ID, defaultValue)

/**
 * True when the value stored under SHARED_USER_ID, or defaultValue if nothing is stored, equals
 * the empty argument.
 */
private fun Const.Companion.isSessionEmpty(prefs: SharedPreferencesOnKeystore, defaultValue: String, empty: String) = prefs.getString(SHARED_USER_ID, defaultValue) == empty
