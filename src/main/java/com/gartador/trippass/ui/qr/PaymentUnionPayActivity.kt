/*
 * Takes an amount in the merchant's currency, asks for confirmation, then sends one encrypted
 * UnionPay MPM payment that carries the scanned QR and the card number passed in the intent. There
 * is no exchange step before paying; the won charged is known only from krwAmount in the reply.
 * onCreate fills the intent fields that requestMpmPayment later reads to build the request body.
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
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.databinding.ActivityPaymentUnionpayBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.ServerSettings
import com.gartador.trippass.network.api.RetrofitObjectBc
import com.gartador.trippass.ui.qr.viewmodel.PaymentUnionPayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.gartador.onePass.Encrypt.Encryptor
import org.json.JSONObject

/**
 * Pays a UnionPay merchant in China: the amount in the merchant's currency, confirmed, then
 * authorized with the mobile UnionPay card; the won is charged to the balance.
 */
class PaymentUnionPayActivity : BaseActivity() {
    lateinit var binding: ActivityPaymentUnionpayBinding
    lateinit var viewModel: PaymentUnionPayViewModel

    var mpmQr = ""
    var merchantName = ""
    var currency = ""
    var cardNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isPaymentUnionMpmActivity = true
        viewModel = ViewModelProvider(this)[PaymentUnionPayViewModel::class.java]
        binding = ActivityPaymentUnionpayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // Each extra is read with !!, so a missing one throws here.
        mpmQr = intent.getStringExtra("mpmQr")!!
        merchantName = intent.getStringExtra("merchantName")!!
        currency = intent.getStringExtra("currency")!!
        cardNo = intent.getStringExtra("cardNo")!!
        viewModel.balance.value = intent.getIntExtra("balance", 0)

        binding.tvStore.text = merchantName
        binding.tvPaymentCurrency.text = currency
        binding.btnPayment.isEnabled = false
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.paymentPrice.value = s.toString()
                // The button is enabled only for text that parses above zero; both "" and "abc"
                // read as 0.0.
                binding.btnPayment.isEnabled = (s.toString().toDoubleOrNull() ?: 0.0) > 0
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

    fun onClickPayment(view: View) {
        val amount = binding.etPrice.text.toString().trim()
        // The typed amount is captured when the payment button is clicked. Only the dialog's
        // confirm sends the request.
        Dialogs.showPaymentForUnion(this, currency, viewModel.makeStringCommaVer2(amount), merchantName, object : DialogClick {
            override fun onClick() {
                requestMpmPayment(amount)
            }
        })
    }

    fun requestMpmPayment(amount: String) {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // The body is built from a map, so exactly these four keys are sent, with the amount
            // as the trimmed text.
            val body = Gson().toJson(mapOf("mpmQr" to mpmQr, "txnAmt" to amount, "currency" to currency, "cardNo" to cardNo))
            val response = RetrofitObjectBc.getApiService(this@PaymentUnionPayActivity).requestUnionMpmPayment(
                Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, body)).execute()
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // Only an HTTP 200 reply is decrypted. Its fields sit under "body", unlike the
                // LiquidPay reply, which keeps resCd at the top level.
                val res = if (response.code() == 200)
                    JSONObject(Encryptor.decrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, response.body())).getJSONObject("body") else null
                if (res != null && res.getString("resCd") == "0000") {
                    MyApp.APPDATA.refreshHomeWallet = true
                    MyApp.APPDATA.refreshMyWallet = true
                    // krwAmount is the won charged, parsed as Int. Confirming the completion
                    // dialog closes the screen.
                    Dialogs.showCompletePayment(this@PaymentUnionPayActivity, merchantName, viewModel.convertComma(res.getString("krwAmount").toInt()),
                        object : DialogClick {
                            override fun onClick() {
                                finish()
                                overridePendingTransition(0, 0)
                            }
                        })
                } else {
                    // The popup shows the server's resMsg or, with no parsed reply, the HTTP code.
                    Dialogs.showIconPopup(this@PaymentUnionPayActivity, true, Dialogs.ICON_ERROR, getString(R.string.payment),
                        res?.getString("resMsg") ?: "Error Code : ${response.code()}", getString(R.string.confirm), PaymentCloseClick())
                }
            }
        }
    }
}
