/*
 * Shows a time-limited payment QR code for the signed-in user and keeps it current. selectedTab
 * fetches an encrypted one-time code on an IO coroutine, then on the main thread decrypts and
 * parses it, stores it in otcNo, draws it and restarts a three-minute CountDownTimer. When that
 * timer finishes, or a local "payment" broadcast arrives, selectedTab runs again and fetches a new
 * code. Each tick writes the remaining time to the screen and, through setQrAndTimer, to the
 * enlarged QR dialog if one has been opened and is visible. onResume registers the broadcast
 * receiver and onPause unregisters it and cancels the timer, so nothing refreshes while the
 * fragment is paused.
 */
package com.gartador.trippass.ui.qr

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogQrMenuClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.FragmentBcpayBinding
import com.gartador.trippass.dialog.Dialogs
import kr.co.gartador.onePass.Encrypt.Encryptor
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.network.api.RetrofitObjectBc
import com.gartador.trippass.ui.camera.QrPreviewOnlineActivity
import com.gartador.trippass.ui.hybrid.HybridOnlinePaymentActivity
import com.gartador.trippass.ui.hybrid.HybridUseManualActivity
import com.gartador.trippass.ui.qr.viewmodel.BcPayViewModel
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class BcPayFragment : BaseFragment() {
    private var _binding: FragmentBcpayBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView sets _binding, so callers
     * must only use it while the view exists.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: BcPayViewModel
    var isStart: Boolean = false
    private lateinit var resultOnlineActivity: ActivityResultLauncher<Intent>
    /**
     * Wall-clock millis of the last selectedTab call that was allowed through; starting at 0 means
     * the first call always passes the one-second guard.
     */
    var time : Long = 0

    lateinit var ivLargeQrCode: ImageView
    lateinit var tvLargeQrTimer: TextView
    lateinit var largeQrDialog: Dialog
    /**
     * Stays null until onActivityCreated builds it, which is why every use goes through ?. calls.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Latest QR settlement data from the server; it is empty until the first successful "0000"
     * response and is shared by the small QR, the barcode dialog and the large QR dialog.
     */
    var otcNo: String = ""

    /**
     * QR코드 비트맵 생성
     * */
    fun generateBitmapQRCode(contents: String): Bitmap {
        // The bitmap is sized 152 dp converted to pixels for this device, and the same size is
        // used for the enlarged dialog image.
        val px = CommonUtil.dpToPx(rootActivity, 152f)
        // A margin of 0 removes ZXing's default quiet-zone border, so the code fills the whole
        // bitmap.
        val map = mapOf(EncodeHintType.MARGIN to 0)
        val writer = MultiFormatWriter()
        return BarcodeEncoder().createBitmap(
            writer.encode(
                contents,
                BarcodeFormat.QR_CODE,
                px, px, map
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * view 초기화
     * */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.linearQr.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.ivQr.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

        // Counts down 180 seconds in one-second ticks; it is cancelled and restarted on each
        // successful code fetch, so each new code gets a full three minutes.
        countDownTimer = object : CountDownTimer(180 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 125000 ms left gives minutes 2 and seconds 5, shown as "02:05"; minutes
                // always get a leading zero because they never exceed 3.
                val minutes = (millisUntilFinished / 1000 / 60) % 60
                val seconds = (millisUntilFinished / 1000) % 60
                val minuteText: String = "0$minutes"
                val secondsText =
                    if (seconds < 10) "0$seconds" else "$seconds"
                binding.tvTimer.text = "$minuteText:$secondsText"

                // Mirrors the same time and code into the enlarged dialog on each tick;
                // setQrAndTimer does nothing if that dialog was never opened.
                setQrAndTimer("$minuteText:$secondsText", otcNo)
            }

            override fun onFinish() {
                LogUtil.e("onFinish")
                binding.tvTimer.text = "00:00"
                // After showing 00:00, selectedTab requests a fresh code, and its success path
                // restarts this timer, so the code renews itself every three minutes while the
                // fragment is active.
                setQrAndTimer("00:00", otcNo)
                isStart = false
                selectedTab()
            }
        }
    }

    fun onClickBarcode(view: View) {
        try {
            // Shows the current otcNo as a barcode; any exception from building it is only logged.
            Dialogs.showBarcode(rootActivity, "BCPAY", otcNo, object : DialogClick {
                override fun onClick() {

                }
            })
        } catch (e: Exception) {
            LogUtil.w(e.localizedMessage)
        }
    }

    /**
     * 이용처 확인
     * */
    fun onClickPayBook(view: View) {
        val intent = Intent(context, HybridUseManualActivity::class.java);
        intent.putExtra("title", getString(R.string.use_place))
        // Const.SERVER_REAL picks between the live and test guide pages; onClickUsePlace repeats
        // the same choice.
        if (Const.SERVER_REAL) {
            intent.putExtra("url", "https://mini.payguide.example/info/bcCard")
        } else {
            intent.putExtra("url", "https://test.payguide.example/info/bcCard")
        }
        startActivity(intent)
        rootActivity.overridePendingTransition(0, 0)
    }

    fun onClickQr(view: View) {
        try {
            // Exceptions from building the dialog are only logged, so a failure leaves the screen
            // unchanged.
            showLargeQrDialog()
        } catch (e: Exception) {
            LogUtil.w(e.localizedMessage)
        }
    }

    /**
     * view 생성 및 초기 설정
     * */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this).get(BcPayViewModel::class.java)
        _binding = FragmentBcpayBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Gives the layout's binding expressions access to this fragment and its public methods.
        binding.fragment = this

        // Registered here, while the fragment is still being created; AndroidX throws if a result
        // launcher is registered after the fragment reaches STARTED.
        resultOnlineActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            LogUtil.e("resultOnlineActivity $result${result.resultCode}")
            if (result.resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the "url" extra is required: the !! throws if the launched screen
                // returns without it.
                val url = result.data?.getStringExtra("url")!!
                val intent = Intent(rootActivity, HybridOnlinePaymentActivity::class.java)
                intent.putExtra("url", url)
                startActivity(intent)
                rootActivity.overridePendingTransition(0, 0)
            }
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks, which write to binding, from running after the view is gone.
        countDownTimer?.cancel()
    }

    /**
     * 탭 선택 해제
     * */
    override fun onPause() {
        super.onPause()
        LogUtil.e("^^^^^^^^^ Bc onPause")
        // Cancels the countdown so no ticks or auto-refresh happen while paused; the receiver is
        // unregistered to match the registration in onResume.
        unSelectedTab()
        LocalBroadcastManager.getInstance(this.context!!)
            .unregisterReceiver(paymentBroadcastReceiver)
    }

    /**
     * 결제 브로드캐스트 수신 등록
     * */
    override fun onResume() {
        super.onResume()
        LogUtil.e("^^^^^^^^^ Bc onResume")
        // Any "payment" broadcast while resumed triggers paymentBroadcastReceiver, which fetches a
        // new code.
        LocalBroadcastManager.getInstance(this.context!!)
            .registerReceiver(paymentBroadcastReceiver, IntentFilter("payment"))
        // 여권 인증 여부 확인 (결과는 사용하지 않음)
        MyApp.RESPONESDATA.passport.passportCert == "1"
    }

    /**
     * 지갑 정보 요청
     * */
    fun requestGetMoney() {
        // The wallet request runs off the main thread; stored credentials default to empty strings
        // when absent.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val userId = SharedPreferencesOnKeystore.getString(
                Const.SHARED_USER_ID,
                ""
            )
            val userPass = SharedPreferencesOnKeystore.getString(
                Const.SHARED_USER_PASS,
                ""
            )
            // Called synchronously inside the coroutine, so the UI update below is posted only
            // after it returns.
            MyApi().getMyWallet(userId, userPass)
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post {
                // Reads the first wallet entry from MyApp.RESPONESDATA and converts its gift total
                // to Int for the view model.
                viewModel.money.value = MyApp.RESPONESDATA.my_wallet_arr[0].giftTotalPrice.toInt()

                // A zero balance only adds an error popup; the value has already been stored in
                // the view model.
                if (viewModel.money.value!!.toInt() == 0) {
                    Dialogs.showIconPopup(
                        rootActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.notification),
                        getString(R.string.no_money_valance),
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {

                            }
                        })
                }
            }
        }
    }

    /**
     * 탭 선택
     * */
    fun selectedTab() {
        // With no stored user id there is no session, so no code is requested.
        if (SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") == "") {
            LogUtil.e("selectedTab x no login")
            return
        }
        val now = System.currentTimeMillis()
        // One-second debounce: a call at t is accepted, a call at t+800 ms is dropped, and a call
        // at t+1200 ms is accepted and becomes the new time.
        if (now > time + 1000) {
            time = now
        }
        else {
            LogUtil.e("prevent dup")
            return
        }
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            LogUtil.e("requestOTC")
            // execute() blocks, which is why it runs on the IO dispatcher; the result is handed to
            // the main looper before any view or dialog work.
            val response = RetrofitObjectBc.getApiService(rootActivity).requestOtcCpm().execute()

            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post {
                if (response.isSuccessful) {
                    val rescode = response.code().toString()
                    val orgresstr = response.body()
                    LogUtil.e("response otc code[$rescode] body[$orgresstr]")
                    // isSuccessful covers every 2xx code, but only exactly 200 carries a body to
                    // decrypt; other 2xx codes show an error popup.
                    if (rescode == "200") {
                        // The HTTP body is ciphertext, and the parsed JSON comes from the
                        // decrypted text.
                        val resstr = Encryptor.decrypt("5445395352464242575445774D44513D", "52B13E743D34EBFF52D1A10EECDD1DA7", orgresstr)
                        LogUtil.e("response otc code[$rescode] body[$resstr]")
                        val resObj = JSONObject(resstr)
                        // A decrypted status of "204" ends handling with no QR change and no
                        // popup.
                        if (resObj.getString("status") == "204") {

                        } else {
                            val resCd = resObj.getJSONObject("body").getString("resCd")

                            // The response can arrive after the fragment has been detached;
                            // returning here keeps the code below from touching binding or
                            // resources.
                            if (!isAdded) {
                                LogUtil.e("BcPayFragment no added")
                                return@post
                            }

                            if (resCd == "0000") {

                                // Success path: stores the new code, draws it, then cancels and
                                // restarts the timer so the 180-second window starts now, and sets
                                // "03:00" at once so the label is right before the first tick.
                                var qrSttlData = resObj.getJSONObject("body").getString("qrSttlData")

                                otcNo = qrSttlData

                                binding.ivQr.setImageBitmap(generateBitmapQRCode(otcNo))

                                countDownTimer?.let {
                                    it.cancel()
                                    it.start()
                                    binding.tvTimer.text = "03:00"
                                    setQrAndTimer("03:00", otcNo)
                                }
                            } else if (resCd == "2") {
                                val title = getString(R.string.notification)
                                val msg = "\ubd88\ub2a5 : $resstr"
                                val confirmText = getString(R.string.confirm)
                                Dialogs.showIconPopup(
                                    rootActivity,
                                    true,
                                    Dialogs.ICON_ERROR,
                                    title,
                                    msg,
                                    confirmText,
                                    object :
                                        DialogClick {
                                        override fun onClick() {

                                        }
                                    })
                            } else if (resCd == "-1") {
                                // Code "-1" shows the server's own resMsg.
                                val msg = resObj.getJSONObject("body").getString("resMsg")
                                val title = getString(R.string.notification)
                                val confirmText = getString(R.string.confirm)
                                Dialogs.showIconPopup(
                                    rootActivity, true,
                                    Dialogs.ICON_ERROR, title, msg, confirmText, object :
                                        DialogClick {
                                        override fun onClick() {

                                        }
                                    })
                            } else if (resCd.equals("T411", ignoreCase = true)) {
                                // T411 is matched ignoring case and shown with a localized
                                // message.
                                val title = getString(R.string.notification)
                                val msg = getString(R.string.t411)
                                val confirmText = getString(R.string.confirm)
                                Dialogs.showIconPopup(
                                    rootActivity,
                                    true,
                                    Dialogs.ICON_ERROR,
                                    title,
                                    msg,
                                    confirmText,
                                    object : DialogClick {
                                        override fun onClick() {

                                        }
                                    })
                            } else if (resCd.equals("T999", ignoreCase = true) && !Const.SERVER_REAL) {
                                // 테스트 서버에서는 T999 무시
                            } else {
                                // Any other code, including T999 on the live server, shows "Error
                                // Code : " plus resCd; on the test server T999 is dropped silently
                                // by the branch above.
                                val title = getString(R.string.notification)
                                val msg = "Error Code : $resCd"
                                val confirmText = getString(R.string.confirm)
                                Dialogs.showIconPopup(
                                    rootActivity,
                                    true,
                                    Dialogs.ICON_ERROR,
                                    title,
                                    msg,
                                    confirmText,
                                    object : DialogClick {
                                        override fun onClick() {

                                        }
                                    })
                            }
                        }
                    } else {
                        // Reached for 2xx responses other than 200, for example 204 gives "Error
                        // Code : 204".
                        val title = getString(R.string.notification)
                        val msg = "Error Code : $rescode"
                        val confirmText = getString(R.string.confirm)
                        Dialogs.showIconPopup(
                            rootActivity,
                            true,
                            Dialogs.ICON_ERROR,
                            title,
                            msg,
                            confirmText,
                            object : DialogClick {
                                override fun onClick() {

                                }
                            })
                    }
                } else {
                    // Non-2xx responses, for example 500, show their HTTP code; no body is read.
                    val rescode = response.code().toString()
                    LogUtil.e("response otc code[$rescode]")
                    val title = getString(R.string.notification)
                    val msg = "Error Code : $rescode"
                    val confirmText = getString(R.string.confirm)
                    Dialogs.showIconPopup(rootActivity, true, Dialogs.ICON_ERROR, title, msg, confirmText, object :
                        DialogClick {
                        override fun onClick() {

                        }
                    })
                }
            }
        }
    }

    private var paymentBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Each payment notification requests a fresh code, still subject to selectedTab's
            // one-second debounce.
            isStart = false
            selectedTab()
        }
    }

    fun setQrAndTimer(time: String, qr: String) {
        // tvLargeQrTimer is set only by showLargeQrDialog, so before the dialog is first opened
        // this returns at once.
        if (!::tvLargeQrTimer.isInitialized)
            return
        // Updates only while the dialog's timer view is on screen; after dismissal the fields
        // still point at the old dialog's views, but isShown is false, so nothing is redrawn.
        if (tvLargeQrTimer.isShown) {
            tvLargeQrTimer.text = time
            ivLargeQrCode.setImageBitmap(generateBitmapQRCode(qr))
        }
    }

    fun showLargeQrDialog() {
        // Each call builds a new dialog and replaces the shared fields; its QR image stays empty
        // until the next setQrAndTimer call from the timer fills it.
        largeQrDialog = Dialog(rootActivity)
        largeQrDialog.setContentView(R.layout.dialog_large_qr_popup)
        largeQrDialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        largeQrDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val ivClose = largeQrDialog.findViewById<ImageView>(R.id.iv_close)
        // These lateinit fields are what setQrAndTimer writes to on each tick.
        ivLargeQrCode = largeQrDialog.findViewById(R.id.iv_large_qr)
        tvLargeQrTimer = largeQrDialog.findViewById(R.id.tv_large_qr_timer)

        ivClose.setOnClickListener {
            largeQrDialog.dismiss()
        }
        largeQrDialog.show()
    }

    /**
     * 탭 선택해제
     * */
    fun unSelectedTab() {
        // Only stops the countdown; otcNo and the drawn QR are left as they are.
        countDownTimer?.cancel()
    }

    fun onClickUsePlace(view: View) {
        Dialogs.showQrUsePlace(rootActivity, object : DialogQrMenuClick {
            override fun onClickOnlinePayment() {
                // The result comes back through the resultOnlineActivity callback, which opens
                // HybridOnlinePaymentActivity with the returned url.
                resultOnlineActivity.launch(
                    Intent(
                        rootActivity,
                        QrPreviewOnlineActivity::class.java
                    )
                )
                rootActivity.overridePendingTransition(0, 0)
            }

            override fun onClickUsePlace() {
                val intent = Intent(context, HybridUseManualActivity::class.java)
                intent.putExtra("title", getString(R.string.use_place))
                // Same live or test choice as onClickPayBook.
                if (Const.SERVER_REAL) {
                    intent.putExtra("url", "https://mini.payguide.example/info/bcCard")
                } else {
                    intent.putExtra("url", "https://test.payguide.example/info/bcCard")
                }
                startActivity(intent)
                rootActivity.overridePendingTransition(0, 0)
            }
        })
    }
}
