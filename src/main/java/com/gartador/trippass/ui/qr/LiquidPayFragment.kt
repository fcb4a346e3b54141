/*
 * Builds the LiquidPay page on a LiquidPayViewModel and a 3-minute CountDownTimer; each tick
 * writes mm:ss into tvTimer, and the finish calls selectedTab for a fresh QR. selectedTab allows
 * at most one call per second and runs requestCpmQr then requestExchange on an IO coroutine.
 * Merchant payment goes menu → balance check → camera permission, and a scanner result delivered
 * to resultActivity feeds requestMpmQueryQr. That method chains two encrypted requests through
 * requestLiquid before opening PaymentLiquidActivity. _binding is null outside the view's life, so
 * timer and network callbacks check it or isAdded before touching views.
 */
package com.gartador.trippass.ui.qr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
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
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.FragmentLiquidpayBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.ServerSettings
import com.gartador.trippass.network.api.RetrofitObjectLiquid
import com.gartador.trippass.network.apimodel.request.LiquidGetFx_Data
import com.gartador.trippass.network.apimodel.request.LiquidMpmQueryQr_Data
import com.gartador.trippass.ui.qr.viewmodel.LiquidPayViewModel
import com.gartador.trippass.util.LogUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.gartador.onePass.Encrypt.Encryptor
import org.json.JSONObject

/**
 * LiquidPay page of the Trip PAY tab: a payment QR and barcode shown for 3 minutes (CPM), the
 * exchange for the area's currency, and paying a merchant by scanning its QR (MPM).
 */
class LiquidPayFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws while it is
     * null, so code that may run after the view is gone checks _binding instead.
     */
    private var _binding: FragmentLiquidpayBinding? = null
    val binding get() = _binding!!
    lateinit var viewModel: LiquidPayViewModel
    lateinit var resultActivity: ActivityResultLauncher<Intent>
    /**
     * Nullable, so the ?.cancel calls in onPause and onDestroyView work even when the timer was
     * never created.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Holds the text shown by the QR, barcode and enlarged dialogs; it is empty until set.
     */
    var cpmQr = ""
    /**
     * Holds the time of the last accepted selectedTab call in epoch milliseconds. It starts at 0,
     * so the first call always passes.
     */
    var time: Long = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this)[LiquidPayViewModel::class.java]
        _binding = FragmentLiquidpayBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.viewModel = viewModel

        // merchant QR scanned: its text is the LiquidPay payload
        resultActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The flow continues only on RESULT_OK; a result without the "code" extra throws.
            if (it.resultCode == Activity.RESULT_OK) {
                requestMpmQueryQr(it.data!!.getStringExtra("code")!!)
            }
        }

        // Runs 180000 ms in total and ticks every 1000 ms.
        countDownTimer = object : CountDownTimer(180 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000) % 60
                // Example: 125000 ms left is 125 s, which gives minutes 2 and seconds 5, so the
                // text is "02:05". The leading "0" before the minutes holds because the timer
                // never exceeds 3 minutes.
                setQrAndTimer("0${millisUntilFinished / 1000 / 60}:" + (if (seconds < 10) "0$seconds" else "$seconds"), cpmQr)
            }

            override fun onFinish() {
                setQrAndTimer("00:00", cpmQr)
                // When time runs out, the page shows 00:00 and asks for a new QR through
                // selectedTab.
                selectedTab()
            }
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        // Cancelling before clearing the binding stops ticks from arriving after the views are
        // gone.
        _binding = null
    }

    fun generateBitmapQRCode(contents: String): Bitmap = viewModel.generateBitmapQRCode(rootActivity, contents)

    fun generateBitmapBarCode(contents: String, width: Int, height: Int): Bitmap = Dialogs.generateBitmapBarCode(contents, width, height)

    fun setQrAndTimer(time: String, qr: String) {
        // Returns early for calls that arrive after onDestroyView, where the binding getter would
        // throw. Only the time is written to the view; qr feeds just the log line.
        if (_binding == null) return
        binding.tvTimer.text = time
        LogUtil.d("liquid qr[${qr.length}] $time")
    }

    /** The area's currency: yen in Japan, Singapore dollars elsewhere. */
    fun currency(): String =
        if (SharedPreferencesOnKeystore.getInt(Const.FOREIGN_PAYMENT_AREA, 0) == Const.PAYMENT_NATION_JAPAN) "JPY" else "SGD"

    /**
     * Asks for a new CPM QR and the exchange. Without a stored user nothing is asked, and a call
     * within 1 s of the last one is dropped.
     */
    fun selectedTab() {
        // With no stored user id, or with no view, nothing is requested and the 1 s window is not
        // touched.
        if (SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") == "" || _binding == null) {
            return
        }
        val now = System.currentTimeMillis()
        // Example: if the last accepted call was at 10000, a call at 10800 fails 10800 > 11000 and
        // is dropped, while a call at 11200 passes and becomes the new time.
        if (now > time + 1000) {
            time = now
        } else {
            return
        }
        // area is set on the main thread before the coroutine starts. Inside the coroutine the two
        // requests run one after the other, CPM first.
        viewModel.area.value = currency()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            requestCpmQr()
            requestExchange(currency())
        }
    }

    fun onClickTabQrcode(view: View) {
        viewModel.isSelectedQrCode.value = true
    }

    fun onClickTabBarcode(view: View) {
        viewModel.isSelectedQrCode.value = false
    }

    fun onClickQr(view: View) {
        // Shows the current cpmQr enlarged under the "LIQUIDPAY" label; the dialog's callback does
        // nothing.
        Dialogs.showQr(rootActivity, "LIQUIDPAY", cpmQr, object : DialogClick {
            override fun onClick() {
            }
        })
    }

    fun onClickBarcode(view: View) {
        Dialogs.showBarcode(rootActivity, "LIQUIDPAY", cpmQr, object : DialogClick {
            override fun onClick() {
            }
        })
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
        // The parent must be a QrPaymentFragment, or this cast throws. A zero balance shows a
        // popup and never asks for the camera.
        if ((parentFragment as QrPaymentFragment).money == 0) {
            Dialogs.showIconPopup(rootActivity, true, Dialogs.ICON_ERROR, getString(R.string.notification),
                getString(R.string.no_money_valance), getString(R.string.confirm), object : DialogClick {
                    override fun onClick() {
                    }
                })
            return
        }
        // Camera permission handling continues in LiquidPayGetMoneyPermissionListener, which
        // receives this fragment.
        Dexter.withContext(rootActivity).withPermission(Manifest.permission.CAMERA)
            .withListener(LiquidPayGetMoneyPermissionListener(this)).check()
    }

    /** Sends a LiquidPay request and hands its decrypted reply to onOk when resCd is "0000". */
    private fun requestLiquid(body: Any, call: (String) -> retrofit2.Call<String>, click: DialogClick, onOk: (JSONObject) -> Unit) {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // The body is serialised to JSON by Gson, encrypted with ServerSettings' envelope key
            // and IV, and handed to call as the request string. execute() blocks the IO thread
            // until the reply arrives.
            val response = call(Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, Gson().toJson(body))).execute()
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // The progress indicator is hidden before this check, so it closes even when the
                // fragment has been detached. After detach, nothing else runs, because
                // rootActivity and getString need an attached fragment.
                if (!isAdded) return@post
                // Only HTTP 200 bodies are decrypted and parsed. Any other status leaves json
                // null, so the popup shows the status, for example "Error Code : 503".
                val json = if (response.code() == 200) JSONObject(Encryptor.decrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, response.body())) else null
                // A decoded reply whose resCd is not "0000" shows its resMsg, and the caller's
                // click object becomes the popup's callback.
                if (json != null && json.getString("resCd") == "0000") {
                    onOk(json)
                } else {
                    Dialogs.showIconPopup(rootActivity, true, Dialogs.ICON_ERROR, getString(R.string.notification),
                        json?.getString("resMsg") ?: "Error Code : ${response.code()}", getString(R.string.confirm), click)
                }
            }
        }
    }

    /** Looks the scanned merchant up, then its currency's rate, then opens the payment screen. */
    fun requestMpmQueryQr(qrPayload: String) {
        // The timestamp is 14 digits of device local time, and every scan sends a fresh random
        // UUID.
        val datetime = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
        requestLiquid(LiquidMpmQueryQr_Data(qrPayload, datetime, UUID.randomUUID().toString()),
            { RetrofitObjectLiquid.getApiService(rootActivity).requestMpmQueryQr(it) }, LiquidPayRequestMpmQueryQrClick1()) { merchant ->
            val currency = merchant.getString("merchantCurrencyCode")
            requestLiquid(LiquidGetFx_Data(currency, "KRW"),
                { RetrofitObjectLiquid.getApiService(rootActivity).requestGetFx(it) }, LiquidPayRequestLiquidGetFxClick1()) { fx ->
                viewModel.rates.value = fx.getString("rate")
                viewModel.merchantName.value = merchant.getString("merchantName")
                viewModel.merchantCurrencyCode.value = currency
                viewModel.payee.value = merchant.getString("payee")
                viewModel.serviceCode.value = merchant.getString("serviceCode")
                val intent = Intent(rootActivity, PaymentLiquidActivity::class.java)
                intent.putExtra("qrPayload", qrPayload)
                intent.putExtra("merchantName", viewModel.merchantName.value)
                intent.putExtra("merchantCurrencyCode", currency)
                intent.putExtra("payee", viewModel.payee.value)
                intent.putExtra("serviceCode", viewModel.serviceCode.value)
                intent.putExtra("rates", viewModel.rates.value)
                // The parent's current balance goes with the payment screen, so the parent must
                // still be a QrPaymentFragment when the FX reply arrives.
                intent.putExtra("balance", (parentFragment as QrPaymentFragment).money)
                startActivity(intent)
                rootActivity.overridePendingTransition(0, 0)
            }
        }
    }
}
