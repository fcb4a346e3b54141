/*
 * Takes an amount in the merchant's currency, shows a won estimate at the rate passed in the
 * intent, then asks the server for the exact won amount and sends the payment once the user
 * confirms. The intent extras are read once in onCreate and kept in fields that both later
 * requests reuse. Both server calls go through requestLiquid, which encrypts the JSON body, runs
 * the call on an IO coroutine and returns to the main thread for the dialogs. The order is fixed:
 * exchange, balance check, confirmation dialog, then requestMpmPayments with the won the server
 * returned.
 */
package com.gartador.trippass.ui.qr

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityPaymentLiquidBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.ServerSettings
import com.gartador.trippass.network.api.RetrofitObjectLiquid
import com.gartador.trippass.network.apimodel.request.LiquidExchange_Data
import com.gartador.trippass.network.apimodel.request.LiquidMpmPayments_Data
import com.gartador.trippass.ui.qr.viewmodel.PaymentLiquidViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.gartador.onePass.Encrypt.Encryptor
import org.json.JSONObject

/**
 * Pays a LiquidPay merchant abroad: the amount in the merchant's currency, its won amount from the
 * server, then the payment.
 */
class PaymentLiquidActivity : BaseActivity() {
    lateinit var binding: ActivityPaymentLiquidBinding
    lateinit var viewModel: PaymentLiquidViewModel

    var merchantName = ""
    var merchantCurrencyCode = ""
    var payee = ""
    var serviceCode = ""
    var rates = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isPaymentLiquidMpmActivity = true
        viewModel = ViewModelProvider(this)[PaymentLiquidViewModel::class.java]
        binding = ActivityPaymentLiquidBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // Each extra is read with !!, so a missing one throws here before any view is filled.
        merchantName = intent.getStringExtra("merchantName")!!
        merchantCurrencyCode = intent.getStringExtra("merchantCurrencyCode")!!
        payee = intent.getStringExtra("payee")!!
        serviceCode = intent.getStringExtra("serviceCode")!!
        rates = intent.getStringExtra("rates")!!
        // The balance falls back to 0 when the extra is absent, so any positive won amount then
        // fails the check in onClickPayment.
        viewModel.balance.value = intent.getIntExtra("balance", 0)

        binding.tvStore.text = merchantName
        binding.tvCurrency.text = merchantCurrencyCode
        binding.tvMerchantCurrencyCode.text = merchantCurrencyCode
        binding.tvExchange.text = "$merchantCurrencyCode 1 = ￦${viewModel.makeStringCommaVer2(rates)}"
        // The button stays disabled until the text watcher sees an amount above zero.
        binding.btnPayment.isEnabled = false

        // the won shown while typing is an estimate at the rate; the server's amount is paid
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Text that is not a number, such as "" or ".", reads as 0.0, which shows ￦0 and
                // disables the button.
                val amount = s.toString().toDoubleOrNull() ?: 0.0
                viewModel.paymentPrice.value = s.toString()
                // The estimate is rounded up to whole won. For example, 12.5 at rates "93.27"
                // gives 1165.875, which is shown as ￦1,166.
                binding.tvPaymentPriceKrw.text = "￦" + viewModel.convertComma(Math.ceil(amount * rates.toDouble()).toInt())
                binding.btnPayment.isEnabled = amount > 0
            }
        })
    }

    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickClear(view: View) {
        binding.etPrice.setText("")
    }

    /** Sends a LiquidPay request and hands its decrypted reply to onOk when resCd is "0000". */
    private fun requestLiquid(body: Any, call: (String) -> retrofit2.Call<String>, onOk: (JSONObject) -> Unit) {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // execute() blocks, which is why the coroutine runs on Dispatchers.IO. The body is
            // turned into JSON with Gson, encrypted with the envelope key and IV, and the
            // encrypted string is what the call lambda receives.
            val response = call(Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, Gson().toJson(body))).execute()
            // The reply is handled on the main looper because the progress view and the dialogs
            // must be touched there.
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // Only an HTTP 200 body is decrypted and parsed. Any other code leaves json null,
                // and the popup then shows "Error Code : " with that HTTP code.
                val json = if (response.code() == 200) JSONObject(Encryptor.decrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, response.body())) else null
                // Only resCd "0000" counts as success. Any other resCd shows the server's resMsg
                // in the error popup.
                if (json != null && json.getString("resCd") == "0000") {
                    onOk(json)
                } else {
                    Dialogs.showIconPopup(this@PaymentLiquidActivity, true, Dialogs.ICON_ERROR, getString(R.string.payment),
                        json?.getString("resMsg") ?: "Error Code : ${response.code()}", getString(R.string.confirm), PaymentCloseClick())
                }
            }
        }
    }

    /** The amount's won from the server; a balance below it stops the payment here. */
    fun onClickPayment(view: View) {
        // The trimmed text is sent unchanged, both to the exchange and, later, to the payment.
        val amount = binding.etPrice.text.toString().trim()
        requestLiquid(LiquidExchange_Data(amount, merchantCurrencyCode, "KRW"),
            { RetrofitObjectLiquid.getApiService(this).requestExchange(it) }) { exchange ->
            val won = exchange.getString("customerAmount").toInt()
            // For example, with a balance of 50000 and won of 52000, the not-enough-balance popup
            // shows and no confirmation dialog opens.
            if (viewModel.balance.value!! < won) {
                Dialogs.showIconPopup(this, true, Dialogs.ICON_ERROR, getString(R.string.payment),
                    getString(R.string.no_enough_money_valance), getString(R.string.confirm), PaymentCloseClick())
                return@requestLiquid
            }
            // The dialog also shows the balance left after paying; for example, 50000 − 41000
            // gives 9,000.
            Dialogs.showPayment(this, merchantCurrencyCode, viewModel.makeStringCommaVer2(amount), viewModel.convertComma(won),
                viewModel.convertComma(viewModel.balance.value!! - won), merchantName, object : DialogClick {
                    override fun onClick() {
                        // The won passed on is the server's exchange result, not the estimate
                        // shown while typing.
                        requestMpmPayments(amount, won)
                    }
                })
        }
    }

    fun requestMpmPayments(amount: String, won: Int) {
        // The same timestamp string fills two fields of the request.
        val now = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
        // A fresh random UUID is made on every call, so each confirmation sends a new request id.
        val data = LiquidMpmPayments_Data(UUID.randomUUID().toString(), amount, won.toString(), payee, merchantName, merchantCurrencyCode,
            serviceCode, "KRW", "APP", Const.APK_TYPE, SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""), now, now, "", "")
        requestLiquid(data, { RetrofitObjectLiquid.getApiService(this).requestMpmPayments(it) }) {
            MyApp.APPDATA.refreshHomeWallet = true
            MyApp.APPDATA.refreshMyWallet = true
            // The completion dialog shows customerAmount from the payment reply, not the won from
            // the exchange step. Closing it ends the screen.
            Dialogs.showCompletePayment(this, merchantName, viewModel.convertComma(it.getString("customerAmount").toInt()), object : DialogClick {
                override fun onClick() {
                    finish()
                    overridePendingTransition(0, 0)
                }
            })
        }
    }
}
