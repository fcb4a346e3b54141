/*
 * Collects a card number and expiry for a card charge of the amount passed in the launching
 * intent, then submits that charge to the server. onCreate stores that amount in the view model
 * and starts two background requests, one for charge limits and fees and one for card terminal
 * (VAN) settings; both post their results back to the main looper. It also fills the expiry
 * spinners and attaches listeners that keep the view model's check flags in step with the inputs.
 * The agreement checkbox and the card scanner each return through an activity-result launcher
 * registered in onCreate. requestPayment combines the spinners, the card field and the stored VAN
 * values, and on code "0000" finishes with RESULT_OK and "isSuccess".
 */
package com.gartador.trippass.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.getbouncer.cardscan.activity.ScanActivity
import com.getbouncer.cardscan.base.ScanActivityImpl
import com.getbouncer.cardscan.base.ScanBaseActivity
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityCardPaymentBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.network.apimodel.CardInfo_Data
import com.gartador.trippass.network.apimodel.VanInfo_Data
import com.gartador.trippass.ui.wallet.viewmodel.CardPaymentViewModel
import com.gartador.trippass.util.LogUtil

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardPaymentActivity : BaseActivity() {
    lateinit var binding: ActivityCardPaymentBinding
    lateinit var viewModel: CardPaymentViewModel

    /**
     * Amount read from the "chargePayment" intent extra (0 when absent); it reaches the server
     * only through viewModel.chargePrice.
     */
    var chargePayment = 0

    /**
     * Launcher for the agreement screen; its result code alone decides whether the agreement
     * checkbox ends up checked.
     */
    lateinit var resultActivity: ActivityResultLauncher<Intent>
    /**
     * Launcher for the card scanner; on success only the card number is written into the form.
     */
    lateinit var cardScanActivity: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CardPaymentViewModel::class.java)
        binding = ActivityCardPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Needed so LiveData used in the layout's binding expressions updates the views.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        chargePayment = intent.getIntExtra("chargePayment", 0)

        // Both launchers are registered in onCreate because registerForActivityResult must be
        // called before the activity reaches STARTED.
        resultActivity = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {result ->
            LogUtil.i("resultActivity $result ${result.resultCode}")
            // Any result other than RESULT_OK, including leaving the agreement screen with back,
            // clears the agreement, so the checkbox and checkAgree always match.
            if (result.resultCode == Activity.RESULT_OK) {
                binding.checkAgree.isChecked = true
                viewModel.checkAgree.value = true
            } else {
                binding.checkAgree.isChecked = false
                viewModel.checkAgree.value = false
            }
        }

        cardScanActivity = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {result ->
            LogUtil.i("cardScanActivity $result ${result.resultCode}")
            if (result.resultCode == Activity.RESULT_OK) {
                // The non-null assertion assumes the scanner always returns data together with
                // RESULT_OK.
                val data = result.data!!
                val number_ = data.getStringExtra("cardNumber")
                val month_ = data.getStringExtra("expiryMonth")
                val year_ = data.getStringExtra("expiryYear")
                LogUtil.i("month[$month_] year[$year_]")
                // setText fires the TextWatcher added below, so checkCardNum becomes true without
                // any further code here.
                binding.etCardNumber.setText(number_)

                TextUtils.isEmpty(month_)
                TextUtils.isEmpty(year_)
            }
        }

        // chargePrice is set synchronously, so it is already present when the posted requestLimit
        // result calls setFee and setRealPrice.
        viewModel.chargePrice.value = chargePayment
        // The two requests run concurrently and each shows progress; which one finishes first is
        // not fixed.
        requestLimit()
        requestCardVan()
        setSpinner()
        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any non-empty text, even a single character, sets checkCardNum to true; clearing the
            // field sets it to false.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    viewModel.checkCardNum.value = false
                } else {
                    viewModel.checkCardNum.value = true
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.spinnerMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the placeholder that setSpinner adds first, so it counts as no
                // month chosen; the same rule applies to the year spinner below.
                if (position == 0) {
                    viewModel.checkMonth.value = false
                } else {
                    viewModel.checkMonth.value = true
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spinnerYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    viewModel.checkYear.value = false
                } else {
                    viewModel.checkYear.value = true
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /* 카드 벤 정보 요청 */
    fun requestCardVan() {
        showProgress()
        // Network work runs on IO, and every view or LiveData update is posted to the main looper,
        // because LiveData.value must be set on the main thread.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // Stored credentials fall back to "" when missing, and the request is still sent with
            // them.
            val userId_ = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPass_ = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            val storeCode_ = Const.STORE_CODE_MID
            val appName_ = "JT-NET"
            val data = MyApi().getCardVan(userId_, userPass_, storeCode_, appName_)
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // retCode "0" is the only success path; any other code shows the server's retMsg
                // in an error popup and leaves the VAN fields unset.
                if (data!!.retCode == "0") {
                    val vanInfo = data.vanInfo!!
                    LogUtil.i("CatID[${vanInfo.CatID}]")
                    LogUtil.i("VANname[${vanInfo.VANname}]")
                    LogUtil.i("VanTypeName[${vanInfo.VanTypeName}]")
                    LogUtil.i("vankeyname[${vanInfo.vankeyname}]")
                    LogUtil.i("ApkName[${vanInfo.ApkName}]")
                    // requestPayment later reads vanName, catId and trsKey with non-null
                    // assertions, so a payment depends on this request having succeeded first.
                    viewModel.catId.value = vanInfo.CatID
                    viewModel.vanName.value = vanInfo.VANname
                    viewModel.vanTypeName.value = vanInfo.VanTypeName
                    viewModel.vanKeyName.value = vanInfo.vankeyname
                    viewModel.trsKey.value = vanInfo.trsKey
                    viewModel.apkName.value = vanInfo.ApkName
                } else {
                    Dialogs.showIconPopup(this@CardPaymentActivity, true, Dialogs.ICON_ERROR, getString(R.string.notification), data.retMsg, getString(R.string.confirm), object :
                        DialogClick {
                        override fun onClick() {}
                    })
                }
            }
        }
    }

    /* 충전 한도 정보 가져오기 */
    fun requestLimit() {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val userId_ = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPass_ = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            val data = MyApi().getChargeLimit(userId_, userPass_)
            Handler(Looper.getMainLooper()).post {
                // Each limit is parsed to a double and integer-divided by 10000, for example
                // "1500000" gives 150 and "155000" gives 15, because the remainder is dropped.
                var serverLimit = data.cuponBuyLimit!!.toDouble()
                var limitIn10k = BigDecimal(serverLimit).toInt() / 10000
                viewModel.onceLimit.value = limitIn10k

                serverLimit = data.cuponDayBuyLimit!!.toDouble()
                limitIn10k = BigDecimal(serverLimit).toInt() / 10000
                viewModel.oneDayLimit.value = limitIn10k

                serverLimit = data.cuponMonthBuyLimit!!.toDouble()
                limitIn10k = BigDecimal(serverLimit).toInt() / 10000
                viewModel.oneMonthLimit.value = limitIn10k

                // Both rates are stored before setFee and setRealPrice run, and those two are
                // called in that order.
                viewModel.localCardChargeRate.value = data.localCardChargeRate.toFloat()
                viewModel.forignCardChargeRate.value = data.forignCardChargeRate.toFloat()
                viewModel.setFee()
                viewModel.setRealPrice()
                // Progress is hidden only after every limit, rate and derived value has been
                // stored.
                hideProgress()
            }
        }
    }

    /* 결제 진행 */
    fun requestPayment() {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val userId_ = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val userPass_ = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            // Spinner selections are read as the displayed strings, for example "03" for March.
            val sMonth = binding.spinnerMonth.selectedItem.toString()
            // The four-digit year keeps only its last two characters, so "2027" becomes "27".
            val sYear = binding.spinnerYear.selectedItem.toString().substring(2,4)
            LogUtil.e("sMonth[$sMonth] sYear[$sYear]")
            val sCardNum = binding.etCardNumber.text.toString().trim()

            val cardinfoAuthTy_ = "0"               //  [취득필수]인증유형(00PG거래시 자동설정, 10비인증거래, 단말기VAN거래시 공백)
            val cardinfoCardNo_ = sCardNum          //  [필 수]카드번호(하이픈없이)
            // Year comes first, so "27" + "03" gives "2703".
            val cardinfoCardExpYymm_ = sYear + sMonth  //  [필 수]카드유효년월(YYMM)
            val cardinfoCardPwd_ = ""               //  [취득필수]카드비밀번호세자리 10비인증거래
            val cardinfoCardQuota_ = ""             //  [택 일]카드할부기간(00일시불)
            val cardinfoIdentitySsnEnc_ = ""        //  [취득필수]주민번호암호화 00법인카드 , 10BC인증, 10만 10만원이상거래시
            val cardinfoCardRegistrationNoEnc_ = "" //  [취득필수]사업자번호암호화	00 EW Bill결제
            val cardinfo = CardInfo_Data(
                cardinfoAuthTy_, cardinfoCardNo_, cardinfoCardExpYymm_, cardinfoCardPwd_, cardinfoCardQuota_, cardinfoIdentitySsnEnc_, cardinfoCardRegistrationNoEnc_
            )

            // These assertions throw if requestCardVan has not stored values yet; the exception
            // goes to the coroutine's exception handler.
            val vanInfoVanName_ = viewModel.vanName.value!!
            val vanInfoVanCatId_ = viewModel.catId.value!!
            val vanInfoVanTrsKey_ = viewModel.trsKey.value!!
            val vanInfoVanAppId_ = ""     //  components 유형(일반KIS 장애시 DLL) 412:VPOS(OCX) 413:VPOS단말기(DLL) 423:KIS중계서버전송 Dll인증인증요청시 필수
            val vanInfoVanAppName_ = ""   //  Default : VPOS (412:VPOS OCX)
            val vanInfoVanAppVersion_ = ""
            val vanInfo = VanInfo_Data(
                vanInfoVanName_, vanInfoVanCatId_, vanInfoVanTrsKey_, vanInfoVanAppId_, vanInfoVanAppName_, vanInfoVanAppVersion_
            )

            // Price, fee and real price are sent as strings of the view model's current values,
            // along with the passport full name from MyApp.RESPONESDATA.
            val data = MyApi().getChargeCard(
                userId_, userPass_,
                viewModel.chargePrice.value!!.toString(),
                viewModel.fee.value!!.toString(),
                viewModel.realPrice.value!!.toString(),
                "0", Const.STORE_CODE_MID,
                MyApp.RESPONESDATA.passport.fullName, "",
                "14", "TripPay",
                cardinfo, vanInfo )

            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // The outcome is judged only by cardApprovalInfo and not by any top-level return
                // code.
                val result_cd_ = data.cardApprovalInfo.result_cd
                val result_msg_ = data.cardApprovalInfo.result_msg

                // Only result code "0000" counts as approval; any other code shows result_msg and
                // keeps the form open so the user can retry.
                if (result_cd_ == "0000") {
                    //  결제 성공
                    Dialogs.showCompletePayment(this@CardPaymentActivity,
                        "${data.cardApprovalInfo.svc_nm} (${data.cardApprovalInfo.fn_nm})",
                        data.cardApprovalInfo.paid_amt,
                        object : DialogClick{
                            // The refresh flags are set before finishing so the wallet screens can
                            // see that the balance changed; the caller receives RESULT_OK with
                            // "isSuccess" set to true.
                            override fun onClick() {
                                MyApp.APPDATA.refreshHomeWallet = true
                                MyApp.APPDATA.refreshMyWallet = true
                                val resultIntent = Intent()
                                resultIntent.putExtra("isSuccess", true)
                                setResult(Activity.RESULT_OK, resultIntent)
                                finish()
                                // Passing 0 and 0 turns off the transition animation, as every
                                // exit and launch in this activity does.
                                overridePendingTransition(0, 0)
                            }
                        }
                    )
                } else {
                    //  결제 실패
                    Dialogs.showIconPopup(this@CardPaymentActivity, true, Dialogs.ICON_ERROR,
                        getString(R.string.notification), result_msg_, getString(R.string.confirm), object :
                        DialogClick {
                        override fun onClick() {
                        }
                    })
                }
            }
        }
    }

    //  만료일 Spinner 설정
    fun setSpinner() {
        //  만료 월 설정
        var list_ = ArrayList<String>()
        list_.add(getString(R.string.select))
        // Months 1 to 9 are zero-padded, so each value is two characters long and position n holds
        // month n, for example position 3 holds "03".
        for (i in 1..12) {
            if (i < 10) {
                list_.add("0${i}")
            } else {
                list_.add("${i}")
            }
        }
        var adapter_ = ArrayAdapter(
            this, android.R.layout.simple_spinner_item, list_
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.spinnerMonth.adapter = adapter_

        //  만료 년 설정
        list_ = ArrayList(); list_.clear()
        list_.add(getString(R.string.select))
        // The range is inclusive, so the year spinner shows 31 years at positions 1 to 31 after
        // the placeholder.
        for (i in 2020..2050) {
            list_.add("${i}")
        }
        adapter_ = ArrayAdapter(
            this, android.R.layout.simple_spinner_item, list_
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.spinnerYear.adapter = adapter_
    }

    //  결제하기 버튼 클릭
    fun onClickPayment(view: View) {
        // This method itself reads no check flags; it starts the payment request directly.
        requestPayment()
    }

    //  결제 동의 체크박스 클릭
    fun onClickAgree(view: View) {
        // An unchecked box opens the agreement screen with type "card", and the result callback
        // sets the state. A checked box is cleared here in both the view and the view model.
        if (binding.checkAgree.isChecked == false) {
            val intent = Intent(this, AgreeChargeActivity::class.java)
            intent.putExtra("type", "card")
            resultActivity.launch(intent)
            overridePendingTransition(0, 0)
        } else {
            binding.checkAgree.isChecked = false
            viewModel.checkAgree.value = false
        }
    }

    //  뒤로가기 버튼 클릭
    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    //  카메라 버튼 클릭
    fun onClickCamera(view: View) {
        // The scanner is warmed up with the application context before its activity is launched.
        ScanBaseActivity.warmUp(applicationContext)

        val intent = Intent(this, ScanActivityImpl::class.java)
        intent.putExtra("scanCardText", getString(R.string.ocr_card))
        intent.putExtra("positionCardText", getString(R.string.show_card))
        // Labels, the API key and the camera-permission texts are passed to the scanner as intent
        // extras.
        intent.putExtra("apiKey", Const.CARD_SCAN_APIKEY)
        intent.putExtra("cameraPermissionTitle", ScanActivity.cameraPermissionTitle)
        intent.putExtra("cameraPermissionMessage", ScanActivity.cameraPermissionMessage)

        cardScanActivity.launch(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * Back press behaves like onClickBack: it finishes without a result and without animation, so
     * the caller sees RESULT_CANCELED.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        // Does nothing beyond the superclass, so coroutines started here are not cancelled when
        // the activity is destroyed.
        super.onDestroy()
    }
}
