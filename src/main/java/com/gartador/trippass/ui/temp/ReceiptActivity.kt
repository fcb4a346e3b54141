/*
 * Shows one wallet transaction as a receipt and lets the user either cancel the card charge or
 * move on to a refund screen. In onCreate the activity copies intent extras into ReceiptViewModel,
 * registers two result launchers and calls requestReceipt. requestReceipt fills the view model and
 * the five original-transaction fields, and decides whether the cancel or the refund action is
 * offered. The cancel requests read those fields, so a successful requestReceipt must come first,
 * while the refund path goes through isRefundable before opening CardRefundActivity. Every network
 * call has the same shape: show progress, call MyApi on an IO coroutine, then post back to the
 * main looper to hide progress and react.
 */
package com.gartador.trippass.ui.temp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.CancelChargeCardDanalInfo_Data
import com.gartador.trippass.apimodel.CancelChargeCardInfo_Data
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityReceiptBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.qr.CardRefundActivity
import com.gartador.trippass.util.LogUtil
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Relies on BaseActivity for showProgress, hideProgress and coroutineExceptionHandler, which every
 * request in this class uses.
 */
class ReceiptActivity : BaseActivity() {
    lateinit var binding: ActivityReceiptBinding
    lateinit var viewModel: ReceiptViewModel

    /**
     * Original-transaction values (appDate, cardApprNo, tid, orderNo, retApprNo) are assigned only
     * at the end of a successful requestReceipt. Until then they are empty strings, and any cancel
     * request sends them exactly as they stand.
     */
    var orgDate = ""
    var orgCardApprovalNo = ""
    var TID = ""
    var orgOrderNo = ""
    var retApprovalNo = ""

    lateinit var resultActivity: ActivityResultLauncher<Intent>
    lateinit var resultRefundActivity: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created before the binding so the layout can bind to it at once.
        // Setting lifecycleOwner lets the LiveData changes made later in requestReceipt refresh
        // the views.
        viewModel = ViewModelProvider(this)[ReceiptViewModel::class.java]
        binding = ActivityReceiptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        // Extras are copied into LiveData before requestReceipt runs. approvalNo must be present,
        // because requestReceipt dereferences it with !!, and "type" falls back to
        // RECEIPT_TYPE_CHARGE (0) when it is absent.
        viewModel.transTypeName.value = intent.getStringExtra("transTypeName")
        viewModel.receiptType.value =
            intent.getIntExtra("type", RECEIPT_TYPE_CHARGE)
        viewModel.approvalNo.value =
            intent.getStringExtra("approvalNo")
        viewModel.stopChk.value =
            intent.getStringExtra("stopChk")

        // Launchers are registered here in onCreate because the Activity Result API requires
        // registration before the activity is started.
        resultActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                LogUtil.e("resultActivity $result${result.resultCode}")
                // Only RESULT_OK with a non-null data intent is acted on. isSuccess true closes
                // this screen, while false or a missing extra (which defaults to false) shows a
                // cancel-failed popup whose button does nothing. Any other result code, or null
                // data, is ignored.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        val bSuccess = data.getBooleanExtra("isSuccess", false)
                        if (bSuccess) {
                            finish()
                            overridePendingTransition(0, 0)
                        } else {
                            Dialogs.showIconPopup(
                                this, true,
                                Dialogs.ICON_ERROR,
                                getString(R.string.cancel_charge),
                                getString(R.string.failed_charge_cancel),
                                getString(R.string.confirm), object : DialogClick {
                                    override fun onClick() {
                                    }
                                }
                            )
                        }
                    }
                }
            }

        resultRefundActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                LogUtil.e("resultActivity $result${result.resultCode}")
                // Any RESULT_OK from CardRefundActivity closes the receipt without reading the
                // returned data; other result codes leave the receipt open.
                if (result.resultCode == Activity.RESULT_OK) {
                    finish()
                    overridePendingTransition(0, 0)
                }
            }

        // Loading starts immediately, and everything the screen shows, as well as every field the
        // cancel requests send, comes from this one call.
        requestReceipt()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Back and the close button both finish with no transition animation, the same way every other
     * exit in this activity closes.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickFinish(view: View) {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickPaymentCancel(view: View) {
        // The confirm callback runs requestCancelChargeCard; the other button sends no request.
        Dialogs.showIconTwoButton(this, true, true, Dialogs.ICON_INFO,
                getString(R.string.dialog_request_payment_cancel),
                getString(R.string.dialog_cancel_payment),
                getString(R.string.cancel), getString(R.string.confirm), object:DialogClick{
            override fun onClick() {
                requestCancelChargeCard()
            }
        })
    }

    /**
     * Cancels the card charge using the five original-transaction fields. Both credentials are
     * read from SharedPreferencesOnKeystore with "" as the default, the call runs on
     * Dispatchers.IO, and exceptions go to the inherited coroutineExceptionHandler.
     */
    fun requestCancelChargeCard() {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val token = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val pass =
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            val requestData = CancelChargeCardInfo_Data(
                orgDate, orgCardApprovalNo, TID,
                orgOrderNo, retApprovalNo
            )

            LogUtil.e("orgDate[$orgDate]")
            LogUtil.e("orgCardApprovalNo[$orgCardApprovalNo]")
            LogUtil.e("TID[$TID]")
            LogUtil.e("orgOrderNo[$orgOrderNo]")
            LogUtil.e("retApprovalNo[$retApprovalNo]")

            val api = MyApi()
            val response = api.getCancelChargeCard(token, pass, "15", requestData)
            val contents = response
            // The reply is handled on the main looper because the popups, LiveData writes and
            // finish() must run on the UI thread.
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // Success is judged by the nested cardApprovalInfo.result_cd being "0000". Any
                // other code shows the server's result_msg in an error popup whose button only
                // dismisses it.
                contents.cardApprovalInfo.let { data ->
                    if (data.result_cd == "0000") {
                        LogUtil.e("cancel complete")
                        // Both refresh flags live in shared MyApp.APPDATA state and are set only
                        // on success, so they stay untouched when the server rejects the cancel.
                        MyApp.APPDATA.refreshHomeWallet = true
                        MyApp.APPDATA.refreshMyWallet = true
                        Dialogs.showIconPopup(this@ReceiptActivity, false, Dialogs.ICON_SUCCESS,
                            getString(R.string.dialog_payment_cancel),
                                getString(R.string.dialog_canceled_trade),
                                getString(R.string.confirm), object : DialogClick {
                                    // The activity closes only from this dialog's button, so the
                                    // receipt stays visible until the user acknowledges the
                                    // cancellation.
                                    override fun onClick() {
                                        finish()
                                        overridePendingTransition(0, 0)
                                    }
                                })
                    } else {
                        Dialogs.showIconPopup(this@ReceiptActivity, true, Dialogs.ICON_ERROR,
                            getString(R.string.dialog_payment_cancel),
                            data.result_msg, getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {
                                }
                            })
                    }
                }
            }
        }
    }
    /**
     * Builds a larger request than requestCancelChargeCard: it also carries the amount from
     * memberTotal, the literal "C" and a fixed reason text. memberTotal is set only by a
     * successful requestReceipt, so calling this earlier throws on the !! inside the coroutine.
     */
    fun requestCancelChargeCardDanal() {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val token = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val pass =
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            val requestData = CancelChargeCardDanalInfo_Data(
                orgDate,
                orgCardApprovalNo,
                TID,
                orgOrderNo,
                retApprovalNo,
                viewModel.memberTotal.value!!,
                "C",
                "고객 마음 변심"
            )

            LogUtil.e("orgDate[$orgDate]")
            LogUtil.e("orgCardApprovalNo[$orgCardApprovalNo]")
            LogUtil.e("TID[$TID]")
            LogUtil.e("orgOrderNo[$orgOrderNo]")
            LogUtil.e("orgAmount[${viewModel.memberTotal.value!!}]")

            val api = MyApi()
            // The merchant name is read on the IO thread from shared MyApp state and sent with the
            // literal "2050" alongside the request body.
            val merchantName = MyApp.RESPONESDATA.passport.fullName
            val response =
                api.getCancelChargeCardDanal(token, pass, merchantName, "2050",requestData)

            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // Here result_cd sits directly on the response object, not inside cardApprovalInfo
                // as in requestCancelChargeCard. "0000" is the only success code.
                response.let { data ->
                    if (data.result_cd == "0000") {
                        LogUtil.e("cancel complete")
                        MyApp.APPDATA.refreshHomeWallet = true
                        MyApp.APPDATA.refreshMyWallet = true
                        Dialogs.showIconPopup(this@ReceiptActivity, false, Dialogs.ICON_SUCCESS,
                            getString(R.string.dialog_payment_cancel),
                            getString(R.string.dialog_canceled_trade),
                            getString(R.string.confirm), object : DialogClick {
                                override fun onClick() {
                                    finish()
                                    overridePendingTransition(0, 0)
                                }
                            })
                    } else {
                        Dialogs.showIconPopup(this@ReceiptActivity, true, Dialogs.ICON_ERROR,
                            getString(R.string.dialog_payment_cancel),
                            data.result_msg, getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {
                                }
                            })
                    }
                }
            }
        }
    }
    /**
     * Same request body and flow as requestCancelChargeCardDanal, but sent through
     * getCancelChargeCardEximbay, with the same memberTotal precondition.
     */
    fun requestCancelChargeCardEximbay() {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val token = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val pass =
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            val requestData = CancelChargeCardDanalInfo_Data(
                orgDate,
                orgCardApprovalNo,
                TID,
                orgOrderNo,
                retApprovalNo,
                viewModel.memberTotal.value!!,
                "C",
                "고객 마음 변심"
            )

            LogUtil.e("orgDate[$orgDate]")
            LogUtil.e("orgCardApprovalNo[$orgCardApprovalNo]")
            LogUtil.e("TID[$TID]")
            LogUtil.e("orgOrderNo[$orgOrderNo]")
            LogUtil.e("orgAmount[${viewModel.memberTotal.value!!}]")

            val api = MyApi()
            val merchantName = MyApp.RESPONESDATA.passport.fullName
            val response =
                api.getCancelChargeCardEximbay(token, pass, merchantName, "2050",requestData)

            Handler(Looper.getMainLooper()).post {
                hideProgress()
                response.let { data ->
                    if (data.result_cd == "0000") {
                        LogUtil.e("cancel complete")
                        MyApp.APPDATA.refreshHomeWallet = true
                        MyApp.APPDATA.refreshMyWallet = true
                        Dialogs.showIconPopup(this@ReceiptActivity, false, Dialogs.ICON_SUCCESS,
                            getString(R.string.dialog_payment_cancel),
                            getString(R.string.dialog_canceled_trade),
                            getString(R.string.confirm), object : DialogClick {
                                override fun onClick() {
                                    finish()
                                    overridePendingTransition(0, 0)
                                }
                            })
                    } else {
                        Dialogs.showIconPopup(this@ReceiptActivity, true, Dialogs.ICON_ERROR,
                            getString(R.string.dialog_payment_cancel),
                            data.result_msg, getString(R.string.confirm),
                            object : DialogClick {
                                override fun onClick() {
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * Asks MyApi for the wallet with the stored credentials. The returned value is not read here,
     * so this method only toggles the progress indicator around the call.
     */
    fun requestMyWallet() {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val token = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val pass =
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            val api = MyApi()
            api.getMyWallet(token, pass)
            Handler(Looper.getMainLooper()).post {
                hideProgress()
            }
        }
    }

    /**
     * Loads the transaction named by the approvalNo extra, sending only the user-id value as the
     * token. On retCode "0" it fills the view model, stores the original-transaction fields and
     * chains requestMyWallet; otherwise it shows retMsg and closes the activity when that popup is
     * confirmed.
     */
    fun requestReceipt() {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val token = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")

            val api = MyApi()
            // approvalNo.value!! throws inside the coroutine if the intent carried no approvalNo,
            // and the exception then reaches coroutineExceptionHandler.
            val response = api.getWalletDetailList(
                token, viewModel.approvalNo.value!!
            )
            val contents = response
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if (contents.retCode == "0") {

                    viewModel.memberTotal.value = contents.memberTotal
                    viewModel.payCard.value =contents.payCard

                    // Supply and VAT computed here are only logged. The total is divided by 1.1
                    // and rounded half up: memberTotal "11000" gives 10000.0, plus 0.5, truncated
                    // to 10000, so vat is 1000. memberTotal must parse as an integer or toInt
                    // throws.
                    val supply = (contents.memberTotal.toInt().div(1.1f) + 0.5f).toInt()
                    val vat = contents.memberTotal.toInt() - supply
                    LogUtil.e("supply[$supply] vat[$vat]")

                    // The displayed amounts come from the server instead: supply is payCard and
                    // VAT is memberTotal minus payCard, so 11000 and 10000 give "1000". Both
                    // branches assign the same values whatever the receipt type.
                    if (viewModel.receiptType.value != RECEIPT_TYPE_CHARGE) {
                        viewModel.suplyMoney.value = contents.payCard
                        viewModel.vat.value =  (contents.memberTotal.toInt() - contents.payCard.toInt()).toString()
                    } else {
                        viewModel.suplyMoney.value = contents.payCard
                        viewModel.vat.value =  (contents.memberTotal.toInt() - contents.payCard.toInt()).toString()
                    }
                    viewModel.storeName.value =  contents.storeInfoName
                    viewModel.storeCeo.value =  contents.storeInfoCeo
                    viewModel.storeBusinessNo.value =  contents.storeInfoBusinessNo
                    viewModel.storeAddress.value =  contents.storeInfoAddress
                    viewModel.storePhoneNo.value =  contents.storeInfoPhoneNo
                    viewModel.approvalDate.value =  contents.approvalDate
                    viewModel.paymentType.value =  contents.paymentType
                    // paymentType decides which action is offered. Every listed type except "card"
                    // sets requestRefund, "card" chooses between refund and cardCancel below, and
                    // an unlisted type sets neither. paymentTypeStr is set only for "account" and
                    // "card".
                    if (contents.paymentType.equals("account")) {
                        viewModel.paymentTypeStr.value = getString(R.string.receipt_deposit_Account)
                        viewModel.requestRefund.value = true
                    } else if (contents.paymentType.equals("card")) {
                        viewModel.paymentTypeStr.value = getString(R.string.receipt_credit_card)

                        run {
                            // An empty string or "KRW" maps to the won sign, "JPY" to the yen
                            // sign, and any other currency to a full-width dollar sign.
                            viewModel.symbol.value =
                                if (contents.currency == "" || contents.currency == "KRW") "￦" else if (contents.currency == "JPY") "¥" else "＄"
                        }
                        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                        val currentDate = Date()
                        val currentDateFormat = format.format(currentDate)
                        LogUtil.e("currentDateFormat[$currentDateFormat]")

                        // DateFormat.parse reads from the start of the string, so only the leading
                        // yyyy-MM-dd date counts. The result is midnight of that day in the
                        // default time zone.
                        val pastDateFormat =
                            format.parse(viewModel.approvalDate.value)
                        LogUtil.e("paymentDateFormat[${format.format(pastDateFormat)}]")

                        // Elapsed milliseconds run from that midnight to the current moment, which
                        // includes today's time of day.
                        val diff: Long =
                            (currentDate.time - pastDateFormat.time) / 1000 // 차이를 초 단위로 환산(/1000)
                        val Mindiff: Long =
                            (currentDate.time - pastDateFormat.time) / (60 * 1000) // 분
                        val Hourdiff: Long =
                            (currentDate.time - pastDateFormat.time) / (60 * 60 * 1000) // 시간
                        // Gives the whole days elapsed since the approval day's midnight. A date 7
                        // calendar days back yields at least 7 at any time today, so it goes to
                        // refund; 6 days back yields 6, and a card cancel is still possible.
                        val day = diff / (60 * 60 * 24) // 날짜

                        LogUtil.e("day[$day]")

                        //취소 가능, 환불 가능 상태 표시
                        when {
                            (day > 6) -> { //일주일 초과 시 환불
                                // The first matching condition wins: more than 6 days, a non-empty
                                // stopRemark, or the one SalePayName compared below each switch to
                                // refund. Only a recent card payment without those markers enables
                                // cardCancel.
                                viewModel.requestRefund.value= true
                            }
                            contents.stopRemark != "" -> {
                                viewModel.requestRefund.value = true
                            }
                            contents.SalePayName == "로카모빌리티-플라스틱카드" -> {
                                viewModel.requestRefund.value = true
                            }
                            else -> {
                                viewModel.cardCancel.value = true
                            }
                        }
                    } else if (contents.paymentType.equals("traffic")) {
                        viewModel.requestRefund.value = true
                        // For "traffic" the shown approval date is replaced with appDate, the same
                        // value orgDate receives below.
                        viewModel.approvalDate.value = contents.appDate
                    } else if (contents.paymentType.equals("convenienceStore")) {
                        viewModel.requestRefund.value = true
                    } else if (contents.paymentType.equals("bankPay")) {
                        viewModel.requestRefund.value = true
                    } else if (contents.paymentType.equals("lordPos")) {
                        viewModel.requestRefund.value = true
                    }

                    LogUtil.e("paymentType[${contents.paymentType}][${viewModel.paymentTypeStr.value}]")
                    viewModel.bankName.value = contents.bankName
                    viewModel.bankAccountNo.value = contents.bankAccountNo
                    viewModel.bankMoney.value = contents.bankMoney
                    viewModel.bankMan.value = contents.bankMan
                    viewModel.ipkumDate.value = contents.ipkumDate
                    viewModel.cardKind.value = contents.cardKind
                    viewModel.cardNo.value = contents.cardNo
                    viewModel.cardApprNo.value =  contents.cardApprNo
                    viewModel.cardApprDate.value = contents.cardApprDate
                    viewModel.cardVanName.value = contents.cardVanName
                    // These five fields are assigned only on success, so a failed load leaves
                    // their previous values (initially empty) in place.
                    orgDate = contents.appDate
                    orgCardApprovalNo = contents.cardApprNo
                    TID = contents.tid
                    orgOrderNo = contents.orderNo
                    retApprovalNo = contents.retApprNo

                    // The wallet request is chained only after a successful load and only after
                    // every field above has been set.
                    requestMyWallet()
                } else {
                    // On failure the server message is shown, and confirming it closes the receipt
                    // because there is nothing to display.
                    Dialogs.showIconPopup(this@ReceiptActivity, false, Dialogs.ICON_ERROR,
                        getString(R.string.notification),
                        contents.retMsg, getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                                finish()
                            }
                        })
                }
            }
        }
    }

    /**
     * The refund button goes through the server check first instead of opening the refund screen
     * directly.
     */
    fun onClickRefund(view: View) {
        isRefundable()
    }

    /** 환불가능여부 조회 **/
    fun isRefundable() {
        // Asks the server whether memberTotal can be refunded. retCode "0" opens
        // CardRefundActivity with that amount as initMoney through resultRefundActivity, whose
        // RESULT_OK closes this screen; any other code shows retMsg. memberTotal must already be
        // loaded by requestReceipt, or the !! throws.
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val token = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val pass =
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            val api = MyApi()
            val response =
                api.getQueryRequestRefund(token,pass, viewModel.memberTotal.value!!)
            val contents = response
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                if (contents.retCode == "0") {
                    val intent = Intent(this@ReceiptActivity, CardRefundActivity::class.java)
                    intent.putExtra("initMoney",viewModel.memberTotal.value!!)
                    resultRefundActivity.launch(intent)
                    overridePendingTransition(0, 0)
                } else {
                    Dialogs.showIconPopup(this@ReceiptActivity, true, Dialogs.ICON_ERROR,
                        getString(R.string.refund),
                        contents.retMsg, getString(R.string.confirm),
                        object : DialogClick {
                            override fun onClick() {
                            }
                        })
                }
            }
        }
    }

    fun onClickShare(view: View) {

    }

    /**
     * These are the values of the "type" extra stored in receiptType. Within this class only
     * RECEIPT_TYPE_CHARGE is used, as the default in onCreate and in the comparison in
     * requestReceipt.
     */
    companion object {
        val RECEIPT_TYPE_CHARGE = 0
        val RECEIPT_TYPE_CANCEL = 1
        val RECEIPT_TYPE_PRESENT = 2
    }
}
