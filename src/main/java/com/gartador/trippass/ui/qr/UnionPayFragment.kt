/*
 * Shows a time-limited UnionPay payment code and starts merchant-QR payments, all through
 * encrypted calls to the card server. selectedTab begins the chain: requestCardInfo stores cardNo,
 * then requestCpm fetches the code, draws it as QR and barcode into the bound views and restarts
 * the 3-minute countdown, whose end calls selectedTab again for a fresh code. requestUnion is the
 * shared request path: it shows progress, runs the call on an IO coroutine, decrypts the reply and
 * hands its body to a callback on the main thread. A merchant payment runs through onClickMenu,
 * requestGetMoney, a camera-permission check and a result in resultActivity, then requestQrQuery,
 * which opens the payment screen with the merchant, cardNo and balance.
 */
package com.gartador.trippass.ui.qr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.karumi.dexter.Dexter
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.FragmentUnionpayBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.ServerSettings
import com.gartador.trippass.network.api.RetrofitObjectBc
import com.gartador.trippass.ui.qr.viewmodel.UnionPayViewModel
import com.gartador.trippass.util.CommonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.gartador.onePass.Encrypt.Encryptor
import org.json.JSONObject
import retrofit2.Call

/**
 * UnionPay page of the Trip PAY tab: the mobile UnionPay card's payment QR and barcode for 3 minutes
 * (only the QR in the China area), and paying a merchant by scanning its QR.
 */
class UnionPayFragment : BaseFragment() {
    private var _binding: FragmentUnionpayBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; afterwards _binding is null and this
     * getter throws, which is why selectedTab checks _binding instead.
     */
    val binding get() = _binding!!
    lateinit var viewModel: UnionPayViewModel
    lateinit var resultActivity: ActivityResultLauncher<Intent>
    var countDownTimer: CountDownTimer? = null
    /**
     * Set by requestCardInfo, then sent with requestCpm and passed on to the payment screen.
     */
    var cardNo = ""
    /**
     * The last payment code from requestCpm; the QR and barcode dialogs show this value.
     */
    var cpmQr = ""
    /**
     * Time of the last accepted selectedTab call, in epoch milliseconds; the starting 0 lets the
     * first call through.
     */
    var time: Long = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this)[UnionPayViewModel::class.java]
        _binding = FragmentUnionpayBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.viewModel = viewModel

        // A RESULT_OK reply must carry a "code" extra, or the !! throws; that code is the merchant
        // QR passed to requestQrQuery.
        resultActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                requestQrQuery(it.data!!.getStringExtra("code")!!)
            }
        }

        // Runs 180 s and ticks each second; requestCpm cancels and restarts it for every new code.
        countDownTimer = object : CountDownTimer(180 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000) % 60
                // Minutes get a single leading 0, which fits the 3-minute range: 125000 ms gives 2
                // minutes and 5 seconds, shown as "02:05".
                val text = "0${millisUntilFinished / 1000 / 60}:" + (if (seconds < 10) "0$seconds" else "$seconds")
                binding.tvTimer.text = text
                binding.tvTimerChina.text = text
            }

            override fun onFinish() {
                binding.tvTimer.text = "00:00"
                binding.tvTimerChina.text = "00:00"
                // An expired code asks for a new one, subject to selectedTab's stored-user and
                // 1-second checks.
                selectedTab()
            }
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Only stopped here; it starts again when requestCpm next succeeds.
        countDownTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        // The timer is cancelled before the binding is cleared, so no later onTick or onFinish
        // uses a null binding.
        _binding = null
    }

    /**
     * Asks for the card, then its payment QR. Without a stored user nothing is asked, and a call
     * within 1 s of the last one is dropped.
     */
    fun selectedTab() {
        if (SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") == "" || _binding == null) {
            return
        }
        val now = System.currentTimeMillis()
        // Strictly more than 1000 ms must pass: with time 5000, a call at 6000 is dropped and one
        // at 6001 goes on. Dropped calls leave time unchanged, so they do not extend the wait.
        if (now > time + 1000) {
            time = now
        } else {
            return
        }
        // The view model flag is true only when the stored payment area equals
        // PAYMENT_NATION_CHINA; a missing value reads as 0.
        viewModel.isSelectOnlyQr.value = SharedPreferencesOnKeystore.getInt(Const.FOREIGN_PAYMENT_AREA, 0) == Const.PAYMENT_NATION_CHINA
        requestCardInfo()
    }

    /** Sends a card-server request and hands the reply's body to onOk when resCd is "0000". */
    private fun requestUnion(call: () -> Call<String>, click: DialogClick, onOk: (JSONObject) -> Unit) {
        showProgress()
        // Exceptions from the blocking execute() go to coroutineExceptionHandler, and the
        // main-thread block below then does not run.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val response = call().execute()
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // Progress is hidden before this check, so it does not stay up when the fragment
                // was detached while waiting.
                if (!isAdded) return@post
                // Only an HTTP 200 reply is decrypted, with the same envelope key and IV that
                // union uses; the JSON's "body" object carries resCd, resMsg and the data.
                val body = if (response.code() == 200)
                    JSONObject(Encryptor.decrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, response.body())).getJSONObject("body") else null
                if (body != null && body.getString("resCd") == "0000") {
                    onOk(body)
                } else {
                    // Any other outcome shows an error popup: resMsg when the server answered,
                    // otherwise the HTTP code, such as "Error Code : 500".
                    Dialogs.showIconPopup(rootActivity, true, Dialogs.ICON_ERROR, getString(R.string.notification),
                        body?.getString("resMsg") ?: "Error Code : ${response.code()}", getString(R.string.confirm), click)
                }
            }
        }
    }

    /**
     * Serializes a request object to JSON with Gson and encrypts it with the envelope key and IV,
     * the reverse of what requestUnion does with replies.
     */
    private fun union(data: Any) = Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, com.google.gson.Gson().toJson(data))

    fun requestCardInfo() {
        requestUnion({ RetrofitObjectBc.getApiService(rootActivity).requestUnionCardInfo() }, UnionPayFragmentRequestCardInfoClick()) {
            cardNo = it.getString("cardNo")
            // Chained here so requestCpm always runs with the cardNo from this reply.
            requestCpm()
        }
    }

    fun requestCpm() {
        requestUnion({ RetrofitObjectBc.getApiService(rootActivity).requestUnionPayOtcCpm(union(mapOf("cardNo" to cardNo))) },
            UnionPayFragmentRequestCpmClick1()) {
            cpmQr = it.getString("qrCode")
            // One bitmap serves both the normal QR view and the China-area QR view.
            val qr = viewModel.generateBitmapQRCode(rootActivity, cpmQr)
            binding.ivQr.setImageBitmap(qr)
            binding.ivQrChina.setImageBitmap(qr)
            // The barcode spans the display width less 93 dp and is 64 dp high.
            binding.ivBarcode.setImageBitmap(Dialogs.generateBitmapBarCode(cpmQr,
                CommonUtil.getDisplayWidth(rootActivity) - CommonUtil.dpToPx(rootActivity, 93f), CommonUtil.dpToPx(rootActivity, 64f)))
            binding.tvBarcode.text = cpmQr
            countDownTimer?.cancel()
            countDownTimer?.start()
            // Set directly so the display reads 03:00 as soon as the new code appears.
            binding.tvTimer.text = "03:00"
            binding.tvTimerChina.text = "03:00"
        }
    }

    fun onClickTabQrcode(view: View) {
        viewModel.isSelectedQrCode.value = true
    }

    fun onClickTabBarcode(view: View) {
        viewModel.isSelectedQrCode.value = false
    }

    fun onClickQr(view: View) {
        Dialogs.showQr(rootActivity, "UNIONPAY", cpmQr, UnionPayFragmentSelectedTabClick1())
    }

    fun onClickQrChina(view: View) {
        Dialogs.showQr(rootActivity, "UNIONPAY", cpmQr, UnionPayFragmentSelectedTabClick2())
    }

    fun onClickBarcode(view: View) {
        Dialogs.showBarcode(rootActivity, "UNIONPAY", cpmQr, UnionPayFragmentRequestCpmClick2())
    }

    /** The page's menu: pay a merchant by its QR. */
    fun onClickMenu(view: View) {
        Dialogs.showOnlinePayment(rootActivity, object : DialogClick {
            override fun onClick() {
                requestGetMoney()
            }
        })
    }

    /** Scans a merchant's QR when there is a balance to pay with. */
    fun requestGetMoney() {
        // Precondition: the parent fragment is a QrPaymentFragment, otherwise this cast throws.
        // requestQrQuery later sends the balance stored here to the payment screen.
        viewModel.money.value = (parentFragment as QrPaymentFragment).money
        // A zero balance stops here with a popup and no camera request.
        if (viewModel.money.value == 0) {
            Dialogs.showIconPopup(rootActivity, true, Dialogs.ICON_ERROR, getString(R.string.notification),
                getString(R.string.no_money_valance), getString(R.string.confirm), UnionPayFragmentRequestGetMoneyClick())
            return
        }
        // Dexter checks for the camera permission or asks for it; what follows is up to
        // UnionPayFragmentPermissionListener.
        Dexter.withContext(rootActivity).withPermission(Manifest.permission.CAMERA)
            .withListener(UnionPayFragmentPermissionListener(this)).check()
    }

    /** Looks the scanned merchant up and opens the payment screen. */
    fun requestQrQuery(mpmQr: String) {
        requestUnion({ RetrofitObjectBc.getApiService(rootActivity).requestUnionQrQuery(union(mapOf("mpmQr" to mpmQr))) },
            UnionPayFragmentRequestQrQueryClick()) {
            val intent = Intent(rootActivity, PaymentUnionPayActivity::class.java)
            intent.putExtra("mpmQr", mpmQr)
            intent.putExtra("merchantName", it.getString("merchantName"))
            intent.putExtra("currency", it.getString("currency"))
            intent.putExtra("cardNo", cardNo)
            // Relies on requestGetMoney having set money earlier; a null value throws here.
            intent.putExtra("balance", viewModel.money.value!!)
            startActivity(intent)
            rootActivity.overridePendingTransition(0, 0)
        }
    }
}
