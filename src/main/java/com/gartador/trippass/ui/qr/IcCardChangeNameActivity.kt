/*
 * Lets the user rename a stored payment card. onCreate copies the card details from the launching
 * intent into the view model, loads the card image and attaches a watcher that tracks the typed
 * name's length. Saving sends the card number and new name as encrypted JSON on an IO coroutine,
 * then posts to the main looper to hide progress and show a popup. Only HTTP 200 with resCd "00"
 * flags the home wallet for refresh and returns the row position and new name to the caller with
 * RESULT_OK. Every other outcome shows an error popup and leaves the screen open.
 */
package com.gartador.trippass.ui.qr

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.databinding.ActivityIcCardChangeNameBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.ServerSettings
import kr.co.gartador.onePass.Encrypt.Encryptor
import com.gartador.trippass.network.api.RetrofitObjectBc
import com.gartador.trippass.network.apimodel.request.BcChangeCardName_Data
import com.gartador.trippass.ui.qr.viewmodel.IcCardChangeNameViewModel
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class IcCardChangeNameActivity : BaseActivity() {
    lateinit var binding: ActivityIcCardChangeNameBinding
    lateinit var viewModel: IcCardChangeNameViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(IcCardChangeNameViewModel::class.java)
        binding = ActivityIcCardChangeNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Setting the lifecycle owner lets the layout observe the view model's LiveData, such as
        // cardNameLength, and redraw when it changes.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel
        viewModel.cardName.value = intent.getStringExtra("cardName")
        // The cardNo extra is required, because the !! throws when it is absent. Dashes are
        // stripped, so "1234-5678" is stored as "12345678".
        viewModel.cardNo.value = intent.getStringExtra("cardNo")!!.replace("-", "")
        viewModel.cardExpireDate.value = intent.getStringExtra("cardExpireDate")
        viewModel.cardType.value = intent.getStringExtra("cardType")
        viewModel.cardImage.value = intent.getStringExtra("imagePath")
        // Only the exact code "11" maps to BC Card and domestic. Any other value, including a
        // missing extra, falls through to UnionPay and foreign. Either way the raw code is
        // overwritten with a display label.
        if(viewModel.cardType.value == "11") {
            viewModel.cardType.value = "BC Card"
            viewModel.cardArea.value = getString(R.string.domestic)
        }
        else {
            viewModel.cardType.value = "UnionPay Card"
            viewModel.cardArea.value = getString(R.string.foreign)
        }
        // The imagePath extra must be present, or the !! throws before the screen is shown.
        Glide.with(this).load(viewModel!!.cardImage.value!!).into(binding.ivCard)
        // The watcher is registered after the view model values are set, so filling them in does
        // not fire afterTextChanged.
        addWatcher()
    }

    fun onClickBack(view: View) {
        finish()
        // Passing 0, 0 right after finish suppresses the exit animation. The back button path does
        // the same.
        overridePendingTransition(0, 0)
    }

    fun onClickClear(view: View) {
        binding.etName.setText("")
    }

    fun onClickSave(view: View) {
        val cardNo: String = viewModel.cardNo.value!!.replace("-", "")
        // The name is sent exactly as typed, without the trimming that the length counter applies.
        val cardName: String = binding.etName.text.toString()
        requestMyBcChangeCardName(
            BcChangeCardName_Data(
                cardNo,
                cardName
            )
        )
    }

    fun requestMyBcChangeCardName(data: BcChangeCardName_Data) {
        showProgress()
        // execute() blocks, so the request runs on Dispatchers.IO. Exceptions thrown in this
        // block, such as a network failure inside execute(), are routed to
        // coroutineExceptionHandler.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val apiService = RetrofitObjectBc.getApiService(this@IcCardChangeNameActivity)
            // The request and response bodies are encrypted
            val call = apiService.requestChangeCardName(
                Encryptor.encrypt(
                    ServerSettings.envelopeKey,
                    ServerSettings.envelopeIv,
                    Gson().toJson(data).toString()
                )
            ).execute()
            // Views and dialogs must be touched on the main thread, so all result handling is
            // posted to the main looper.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                hideProgress()
                // isSuccessful is true for any 2xx status, but only "200" is decrypted. Another
                // 2xx, such as 204, reaches the else branch and is shown as an error code.
                if (call.isSuccessful == true) {
                    val code = call.code().toString()
                    var body = call.body()
                    LogUtil.e("response change card name code[" + code + "] body[" + body + "]")
                    when (code) {
                        "200" -> {
                            // The response body is decrypted with the same envelope key and IV
                            // that were used to encrypt the request.
                            body = Encryptor.decrypt(
                                ServerSettings.envelopeKey,
                                ServerSettings.envelopeIv,
                                body
                            )
                            LogUtil.e("response change card name code[" + code + "] body[" + body + "]")
                            // The decrypted text must be JSON with a "body" object that holds
                            // "resCd". If either is missing, a JSONException is thrown on the main
                            // thread.
                            val jsonObject =
                                JSONObject(body).getJSONObject("body")
                            val resCd = jsonObject.getString("resCd")
                            if (resCd == "00") {
                                // The home wallet reads this flag to know that its card list needs
                                // reloading.
                                MyApp.APPDATA.refreshHomeWallet = true
                                Dialogs.showIconPopup(
                                    this@IcCardChangeNameActivity,
                                    false,
                                    Dialogs.ICON_SUCCESS,
                                    getString(R.string.trippay_ic_change_card_name),
                                    getString(R.string.trippay_ic_change_card_name_success),
                                    getString(R.string.confirm),
                                    object : DialogClick {
                                        override fun onClick() {
                                            val i = Intent()
                                            // The caller's row position is echoed back, defaulting
                                            // to 0, together with the new name, so the caller can
                                            // update that entry without refetching.
                                            i.putExtra("pos", intent.getIntExtra("pos", 0))
                                            i.putExtra("name", data.cardName)
                                            setResult(RESULT_OK, i)
                                            finish()
                                            overridePendingTransition(0, 0)
                                        }
                                    })
                            } else {
                                // A 200 response with a resCd other than "00" shows that result
                                // code in the message.
                                Dialogs.showIconPopup(
                                    this@IcCardChangeNameActivity,
                                    true,
                                    Dialogs.ICON_ERROR,
                                    getString(R.string.real_card_link),
                                    "Error Code : " + resCd,
                                    getString(R.string.confirm),
                                    object : DialogClick {
                                        override fun onClick() {
                                        }
                                    })
                            }
                        }
                        else ->
                            Dialogs.showIconPopup(
                                this@IcCardChangeNameActivity,
                                true,
                                Dialogs.ICON_ERROR,
                                getString(R.string.real_card_link),
                                "Error Code : " + code,
                                getString(R.string.confirm),
                                object : DialogClick {
                                    override fun onClick() {
                                    }
                                })
                    }
                } else {
                    // For a non-2xx status only the HTTP code is logged and shown, because the
                    // error body is never read.
                    val code = call.code().toString()
                    LogUtil.e("response change card name code[" + code + "]")
                    Dialogs.showIconPopup(
                        this@IcCardChangeNameActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.real_card_link),
                        "Error Code : " + code,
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
     * Held in a field so that addWatcher and removeWatcher work on the same instance.
     */
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val view = binding.viewLine
            val lp = view.layoutParams
            // The count ignores surrounding spaces, so "  " gives 0 and " ab " gives 2.
            val stringCount = s.toString().trim().length
            viewModel.cardNameLength.value = stringCount
            // The underline is 1 dp when the trimmed name is empty and 2 dp otherwise. The layout
            // params must be reassigned for the new height to take effect.
            if (viewModel.cardNameLength.value == 0) {
                lp.height = CommonUtil.dpToPx(this@IcCardChangeNameActivity, 1F)
                view.layoutParams = lp
            } else {
                lp.height = CommonUtil.dpToPx(this@IcCardChangeNameActivity, 2F)
                view.layoutParams = lp
            }
        }
    }

    fun addWatcher() {
        binding.etName.addTextChangedListener(textWatcher)
    }

    fun removeWatcher() {
        binding.etName.removeTextChangedListener(textWatcher)
    }

    /**
     * Back closes the screen without setting a result, so the caller receives RESULT_CANCELED.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
