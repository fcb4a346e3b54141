/*
 * Lets the user enter an amount and pay a store from their wallet balance, using one of two flows
 * chosen by the payType extra. onCreate reads the store and card details from the intent, formats
 * the amount as it is typed, and loads the balance that onClickPayment checks before paying. Type
 * "1" sends a single MPM payment request and shows a completion dialog. Type "2" chains
 * requestZeroQr, requestStoreDetail, requestMpmZeroQr and requestMpmZeroServer, and each step
 * starts the next from its success branch. Every network call runs in an IO coroutine and posts
 * its result to the main looper, where progress is hidden and errors appear in popups.
 */
package com.gartador.trippass.ui.qr

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityPaymentBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.qr.viewmodel.PaymentViewModel
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.NumberUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 결재하기 화면
 */
class PaymentActivity: BaseActivity() {
    /**
     * Holds the money, inputPrice and paymentPrice LiveData that the layout binds to and that the
     * payment checks read.
     */
    lateinit var viewModel: PaymentViewModel

    lateinit var binding:ActivityPaymentBinding

    /**
     * The store, card and QR fields below are filled once from intent extras in onCreate and read
     * later by the payment requests.
     */
    var storeType: String = ""

    var storeName = ""
    var telNo = ""
    var taxRefundStore = "" // 텍스프리 여부
    var StoreCode = ""

    /**
     * QrType is sent as fee_type in type 1, and as the store type for the detail lookup in type 2.
     */
    var QrType = ""
    /**
     * Arrives as "lordpay" or "zeropay" and is rewritten to "1" or "2" in onCreate; onClickPayment
     * pays only for those two codes.
     */
    var payType = ""
    /**
     * When this is empty the total wallet balance is used; otherwise the balance of the gift card
     * with this number is used.
     */
    var cardNo = ""

    /**
     * The raw scanned code, which requestMpmZeroServer splits on "-" and indexes up to position 5.
     */
    var orgQrCode = ""

    var ceo = ""
    var taxNo = ""

    /**
     * A non-empty value fixes the amount and locks the input field.
     */
    var salePrice = ""

    /**
     * Closes without a transition animation, the same way onClickBack does.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * 뒤로가기 버튼 클릭
     */
    fun onClickBack(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * 결제하기 클릭
     */
    fun onClickPayment(view: View) {
        // Recovers plain digits from the displayed total, so "￦12,000" becomes "12000"; toInt
        // throws if any other character remains.
        val paymentPrice = binding.tvPaymentPrice.text.toString().trim().replace(",", "").replace("￦", "")

        // The !! requires money to hold a value, and onCreate's wallet load is what sets it.
        val money = viewModel.money.value!!

        // Stops before any request when the balance is short; for example, money 10000 against a
        // payment of 12000 shows this popup and returns.
        if (money.toInt() < paymentPrice.toInt()) {
            Dialogs.showIconPopup(
                this,
                true,
                Dialogs.ICON_ERROR,
                getString(R.string.payment),
                getString(R.string.no_enough_money_valance),
                getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {

                    }
                }
            )

            return
        }

        if (payType == "1") {
            showProgress()
            // The request runs on IO, and the user id and password are read from keystore-backed
            // preferences with empty defaults.
            CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                val u_uid        = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
                val u_pass       = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
                val qr_code      = StoreCode                      // 가맹점 코드
                val fee_type     = QrType                         // 기가맹점 분류[생성시 사용]
                val fee_paytype  = "0"                            // 기가맹점 결제주체[생성시 사용] [0:고객, 1:가맹점]
                val pay_type     = payType                        // 할인 및 결제수단
                val pay_card     = cardNo                         // 결제 카드번호
                val tot_price    = paymentPrice                   // 전체 거래 금액
                val discount     = "0"                            // 할인 금액
                val refund_store = taxRefundStore                 // 텍스프리 가맹여부 - N 가맹 R/F E 환급가맹점
                val price        = paymentPrice                   // 최종 결제금액 tot - discount
                val vchrd        = ""                       // 바우처 결제 금액

                val repositoryResult = MyApi().getPaymentMPMQR(
                    u_uid,
                    u_pass,
                    qr_code,
                    fee_type,
                    fee_paytype,
                    pay_type,
                    pay_card,
                    tot_price,
                    discount,
                    refund_store,
                    price,
                    vchrd
                )!!

                // hideProgress and the dialogs touch views, so the result is handled on the main
                // looper.
                Handler(Looper.getMainLooper()).post {
                    hideProgress()

                    when (repositoryResult.retCode) {
                        "0" -> {
                            // Both refresh flags are set on success only, and before the dialog,
                            // so they hold whatever the user does with it.
                            MyApp.APPDATA.refreshMyWallet = true
                            MyApp.APPDATA.refreshHomeWallet = true

                            // 결제하기 완료 팝업을 보여준다
                            Dialogs.showCompletePayment(
                                this@PaymentActivity,
                                storeName,
                                NumberUtil.getCommaNumberStr(paymentPrice.toInt()),
                                object : DialogClick {
                                    override fun onClick() {
                                        // Confirming the completion dialog closes the payment
                                        // screen without animation.
                                        this@PaymentActivity.finish()
                                        this@PaymentActivity.overridePendingTransition(0, 0)
                                    }
                                }
                            )
                        }
                        else -> {
                            // Shows the server's retMsg and leaves the screen open, so the user
                            // can change the amount and try again.
                            Dialogs.showIconPopup(
                                this@PaymentActivity,
                                true,
                                Dialogs.ICON_ERROR,
                                getString(R.string.payment),
                                repositoryResult.retMsg,
                                getString(R.string.confirm),
                                object : DialogClick {
                                    override fun onClick() {

                                    }
                                }
                            )

                        }
                    }
                }
            }
        } else if (payType == "2"){
            // 제로페이 인때는 여기서 QR 생성하고 가맹점 리스트, 상세보기에서 결제까지 다시 실행시켜야 한다
            requestZeroQr(paymentPrice)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isPaymentActivity = true
        // The view model is created before binding so that binding.viewModel can be assigned right
        // after inflation.
        viewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)

        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this

        binding.activity  = this
        binding.viewModel = viewModel

        // Every extra except salePrice is required, and a missing one makes !! throw during
        // onCreate.
        storeType       = intent.getStringExtra("storeType")!!
        storeName       = intent.getStringExtra("storeName")!!
        telNo           = intent.getStringExtra("telNo")!!
        taxRefundStore  = intent.getStringExtra("taxRefundStore")!!
        StoreCode       = intent.getStringExtra("StoreCode")!!
        QrType          = intent.getStringExtra("QrType")!!
        payType         = intent.getStringExtra("payType")!!
        cardNo          = intent.getStringExtra("cardNo")!!

        LogUtil.e("cardNo[" + cardNo +"]")

        orgQrCode       = intent.getStringExtra("code")!!

        ceo             = intent.getStringExtra("ceo")!!
        taxNo           = intent.getStringExtra("taxNo")!!

        // salePrice may be absent; an empty value means the user types the amount.
        salePrice       = intent.getStringExtra("salePrice") ?: ""

        // Maps the intent's payment method to the codes the requests use, for example "zeropay"
        // becomes "2".
        if (payType == "lordpay") {
            payType = "1"
        } else if (payType == "zeropay") {
            payType = "2"
        }

        binding.tvStore.text = storeName

        // 결제하기 금액설정액 변경시에 동작하는 부분
        binding.etPrice.addTextChangedListener(object :TextWatcher{
            // Remembers the last formatted text, so that when the setText in onTextChanged calls
            // this watcher again, it sees the same string and skips it instead of looping.
            var strAmount     = ""

            // An empty field clears the displayed total and disables the payment button before
            // anything is parsed.
            override fun afterTextChanged(editable: Editable?) {
                if (binding.etPrice.text.toString().trim().isEmpty()) {
                    binding.tvPaymentPrice.text = ""
                    binding.btnPayment.isEnabled = false

                    return
                }

                val inputPrice = viewModel.inputPrice
                // Strips the commas inserted by onTextChanged before parsing, so "12,000" becomes
                // 12000.
                val input =
                    binding.etPrice.text.toString().trim().replace(",", "")
                // 여기서 모델에 값을 설정하면 결제하기 금액설정 TextView에 화폐 기호 추가해서 보여줌
                inputPrice.value = input.toInt()


                val paymentPrice = viewModel.paymentPrice
                // paymentPrice is copied straight from inputPrice, so the amount paid equals the
                // amount typed and no discount is applied.
                paymentPrice.value = viewModel.inputPrice.value

                val price =
                    binding.tvPaymentPrice.text.toString()
                        .trim()

                // The button follows the displayed total rather than the typed text, and stays
                // disabled while that total reads "0" or is empty.
                binding.btnPayment.isEnabled = (price != "0" && price != "")
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Reformats the digits with makeStringComma and moves the cursor to the end, so the
            // user keeps typing after the last digit.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(sequence.toString()) && sequence.toString() != strAmount) {
                    strAmount = viewModel.makeStringComma(sequence.toString().replace(",", ""))
                    binding.etPrice.setText(strAmount)
                    Selection.setSelection(binding.etPrice.editableText, strAmount.length)

                    // The limit check uses the digits of the formatted text.
                    val price = strAmount.replace(",", "").toInt()

                    // Amounts above 5000000 show a popup, and the field is reset to "0", which
                    // runs this watcher again with an amount within the limit.
                    if (price > 5000000) {
                        Dialogs.showIconPopup(
                            this@PaymentActivity,
                            true,
                            Dialogs.ICON_ERROR,
                            getString(R.string.payment),
                            getString(R.string.dialog_limit_payment_once),
                            getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {

                                }
                            }
                        )

                        binding.etPrice.setText("0")
                    }
                }
            }

        })

        // Loads the wallet on IO, then reads the balances from MyApp.RESPONESDATA on the main
        // thread to set money.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val u_uid  = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val u_pass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            MyApi().getMyWallet(u_uid, u_pass)

            Handler(Looper.getMainLooper()).post {
                // Without a card, the balance is giftTotalPrice from the first wallet entry, so
                // that list must not be empty.
                if (cardNo == "") {
                    val money = viewModel.money

                    // 총 잔액
                    val totalCost = MyApp.RESPONESDATA.my_wallet_arr[0].giftTotalPrice

                    money.value = totalCost.toInt()
                } else {
                    // 카드 사용일 경우 해당 카드의 잔액을 가져온다
                    for (item in MyApp.RESPONESDATA.my_wallet_list_arr) {
                        // With a card, the last entry whose GiftNo matches sets the balance; if
                        // nothing matches, money keeps its earlier value.
                        if (cardNo == item.GiftNo) {
                            viewModel.money.value = item.Cost.toInt()
                        }
                    }
                }
            }
        }

        // Both branches call setText, so the watcher runs once at start; an empty value leaves the
        // button disabled, and a fixed price is locked first so it cannot be edited.
        if (salePrice != "") {
            // 고정 값이다
            binding.etPrice.isEnabled = false
            binding.etPrice.setText(salePrice)
        } else {
            binding.etPrice.setText(salePrice)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removes the delayed finish posted by requestMpmZeroServer, so it cannot run after the
        // activity is destroyed.
        zeroHandler.removeMessages(0)
        zeroHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Third step of type 2: sends the QR code from requestZeroQr with fee "0", the amount and
     * cardNo, then passes the returned PUSHIDX to requestMpmZeroServer.
     */
    fun requestMpmZeroQr(qrCode: String, paymentPrice: String) {
        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val u_uid  = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val u_pass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            // The !! requires a non-null result; a null one throws inside the coroutine and goes
            // to coroutineExceptionHandler.
            val repositoryResult = MyApi().getPaymentMPMZeroQR(
                u_uid,
                u_pass,
                qrCode,
                "0",
                paymentPrice,
                cardNo // 카드 번호
            )!!

            Handler(Looper.getMainLooper()).post {
                hideProgress()

                when (repositoryResult.retCode) {
                    "0" -> {
                        // PUSHIDX 값으로 서버에 송신해야 한다

                        // pushIdx : PB_TOKEN.PUSHIDX + '@[가맹점PUSHIDX]' + '@@@' 또는 PB_TOKEN.PUSHIDX
                        var pushIdx = repositoryResult.PUSHIDX

                        // 푸시 서버의 이 값이 있어야 서버에서 찾아서 사용할 수 있다
                        requestMpmZeroServer(
                            paymentPrice,
                            u_uid,
                            pushIdx
                        )
                    }
                    else -> {
                        Dialogs.showIconPopup(
                            this@PaymentActivity,
                            true,
                            Dialogs.ICON_ERROR,
                            getString(R.string.payment),
                            repositoryResult.retMsg,
                            getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {

                                }
                            }
                        )

                    }
                }
            }
        }
    }

    /**
     * Final step of type 2: builds a message from the parts of orgQrCode and sends it with the
     * user id as token and the push index, then keeps the zero dialog up for 20 seconds before
     * closing the screen.
     */
    fun requestMpmZeroServer(paymentPrice: String, id: String, pushIdx: String) {
        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // The parts at indexes 0, 1, 2, 3 and 5 are read below, so orgQrCode needs at least
            // six dash-separated parts; fewer makes the index throw inside the coroutine.
            val orgQrs = orgQrCode.split("-")

            val priceVat =  paymentPrice.toInt()
            // Splits out the VAT-inclusive share and rounds half up; for example, 5000 / 1.1 is
            // about 4545.45, leaving about 454.55, and adding 0.5 and truncating gives 455.
            val vat = priceVat / 1.1f
            val vatAmount = priceVat.toFloat() - vat
            val roundedVat = (vatAmount + 0.5f).toInt()

            // This local payType shadows the field and carries the VAT amount as a string.
            val payType         = roundedVat.toString()                                   // vat
            val regAgcid        = orgQrs[1]                                                          // 가맹점코드(QR코드)
            val frcsld          = orgQrs[2]                                                   // 가맹점코드(QR코드)
            val tmnld           = orgQrs[3]                                                          // 결제번호
            val checkChar       = orgQrs[5]                                            // 체크문자(QR코드)
            val tokenID        = id
            // The push index is sent with "@0@@@" appended.
            val pushIDX = "$pushIdx@0@@@"

            // msgType : 151 고정이다
            val msgType = "151"
            // title : 제로페이MPM결제=5003 -> 문서에 적힌 그대로 들어가면 된다
            val title = "제로페이MPM결제=5003"

            // Logs each value under the parameter name it is sent as.
            LogUtil.e("orgQrCode[" + orgQrCode +"]")
            LogUtil.e("tdPrice[" + paymentPrice +"]")
            LogUtil.e("vat[" + payType +"]")
            LogUtil.e("qrGubun[" + orgQrs[0] +"]")
            LogUtil.e("regAgcid[" + regAgcid +"]")
            LogUtil.e("frcsId[" + frcsld +"]")
            LogUtil.e("tmnId[" + tmnld +"]")
            LogUtil.e("checkChar[" + checkChar +"]")
            LogUtil.e("frcsFee[0]")
            LogUtil.e("rspCode[]")

            LogUtil.e("msgType[" + msgType +"]")
            LogUtil.e("title[" + title +"]")

            LogUtil.e("tokenID[" + id +"]")
            LogUtil.e("pushIDX[" + pushIDX +"]")


            // frcsFee is fixed at "0" and rspCode is sent empty, and the other values come from
            // the split QR code and the computed VAT.
            val repositoryResult = MyApi().getMPMZeroQr(
                tdPrice = paymentPrice,
                vat = payType,
                qrGubun = orgQrs[0],
                regAgcid = regAgcid,
                frcsId = frcsld,
                tmnId = tmnld,
                checkChar = checkChar,
                frcsFee = "0",
                rspCode = "",

                msgType = msgType,
                title = title,

                tokenID = tokenID,
                pushIDX = pushIDX
            )

            Handler(Looper.getMainLooper()).post {
                hideProgress()

                // Only an empty response string counts as success. Any other value hides the
                // progress and shows the response in an error popup.
                if (repositoryResult == "") {
                    // On success, the zero dialog stays up while the delayed step below runs.
                    showZeroDialog()

                    // Posted on zeroHandler so onDestroy can cancel it; after 20000 ms it sets
                    // both refresh flags, dismisses the dialog and closes the screen.
                    zeroHandler.postDelayed({
                        MyApp.APPDATA.refreshHomeWallet = true
                        MyApp.APPDATA.refreshMyWallet = true

                        dismissZeroDialog()

                        this@PaymentActivity.finish()
                        this@PaymentActivity.overridePendingTransition(0, 0)
                     }, 20000L)
                } else {
                    Dialogs.showIconPopup(
                        this@PaymentActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.payment),
                        repositoryResult.toString(),
                        getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {

                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Second step of type 2: looks up the store and, on retCode "0", forwards the generated QR
     * code and amount to requestMpmZeroQr; the detail data itself is not read here.
     */
    fun requestStoreDetail(storeCode: String, storeType: String, qrCode: String, paymentPrice: String) {
        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val u_uid  = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val u_pass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            val repositoryResult = MyApi().getStoreDetailInfo(
                u_uid,
                u_pass,
                storeCode,
                storeType
            )

            Handler(Looper.getMainLooper()).post {
                hideProgress()

                // Each step hides its own progress before the next step shows its own.
                when (repositoryResult.retCode) {
                    "0" -> {
                        // 결제 요청... QR 코드를 넣어서 백엔드에 전송한다
                        requestMpmZeroQr(qrCode, paymentPrice)
                    }
                    else -> {
                        Dialogs.showIconPopup(
                            this@PaymentActivity,
                            true,
                            Dialogs.ICON_ERROR,
                            getString(R.string.payment),
                            repositoryResult.retMsg,
                            getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {

                                }
                            }
                        )

                    }
                }
            }
        }
    }

    // 제로페이 qr 요청
    fun requestZeroQr(paymentPrice: String) {
        // First step of type 2: requests a QR of kind "2" with cost "180" for cardNo; the entered
        // amount is not sent here and is only carried on to the later steps.
        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val u_uid  = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val u_pass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            val cost = "180"
            LogUtil.e("requestZeroQr[" + cardNo +"]")
            val repositoryResult = MyApi().getPaymentQR(
                u_uid,
                u_pass,
                "2",
                cost,
                cardNo
            )!!

            Handler(Looper.getMainLooper()).post {
                hideProgress()

                when (repositoryResult.retCode) {
                    "0" -> {
                        // The QRCODE from this response is what requestMpmZeroQr sends in the
                        // third step.
                        val qrCode = repositoryResult.QRCODE
                        LogUtil.e("responseZeroQr[" + qrCode + "]")

                        // StoreCode and QrType from the intent identify the store for the detail
                        // lookup.
                        requestStoreDetail(StoreCode, QrType, qrCode, paymentPrice)

                    }
                    else -> {
                        Dialogs.showIconPopup(
                            this@PaymentActivity,
                            true,
                            Dialogs.ICON_ERROR,
                            getString(R.string.payment),
                            repositoryResult.retMsg,
                            getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {

                                }
                            }
                        )

                    }
                }
            }
        }
    }
}
