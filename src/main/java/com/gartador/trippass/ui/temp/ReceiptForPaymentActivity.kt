/*
 * Shows a payment receipt or a payment-cancellation receipt that is fetched from the server.
 * onCreate reads the "type" and "idx" extras into the view model, sets the title, calls
 * requestReceipt and registers a local broadcast receiver for the "kbCancel" action.
 * requestReceipt runs the network call on the IO dispatcher, then posts back to the main thread.
 * There it fills the view-model fields that the data-bound layout shows, or it shows an error
 * popup that closes the screen. While the cancel dialog is open, a "kbCancel" broadcast dismisses
 * it and closes the activity.
 */
package com.gartador.trippass.ui.temp

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityReceiptForPaymentBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReceiptForPaymentActivity : BaseActivity() {

    lateinit var binding : ActivityReceiptForPaymentBinding
    lateinit var viewModel : ReceiptForPaymentViewModel
    var dialog: Dialog? = null

    companion object{
        /**
         * Values of the "type" intent extra, which choose the title in onCreate.
         */
        val RECEIPT_TYPE_PAYMENT = 0
        val RECEIPT_TYPE_CANCEL = 1
    }

    /**
     * Closes with no exit animation, the same as onClickFinish.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0,0)
    }

    fun onClickFinish(view: View){
        finish()
        overridePendingTransition(0,0)
    }

    fun onClickShare(view: View){

    }

    fun onClickPaymentCancel(view: View){
        // Needs otcNumber to be set already by a successful requestReceipt, because the non-null
        // assertion throws while it is still null.
        dialog = Dialogs.showKbPaymentCancel(this,viewModel.otcNumber.value!!,
            object : DialogClick {
                override fun onClick() {
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ReceiptForPaymentViewModel::class.java)
        binding = ActivityReceiptForPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel
        // A missing "type" extra falls back to a payment receipt. Any value other than 0 gets the
        // cancel title.
        viewModel.receiptType.value = intent.getIntExtra("type",RECEIPT_TYPE_PAYMENT)
        viewModel.idx.value = intent.getStringExtra("idx")

        if(viewModel.receiptType.value == RECEIPT_TYPE_PAYMENT){
            binding.tvTitle.setText(R.string.order_payment)
        }else{
            binding.tvTitle.setText(R.string.order_cancel_payment)
        }
        binding.tvRemark.isSelected = true

        requestReceipt()

        // Registered here and unregistered in onDestroy, so broadcasts reach it only while the
        // activity exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            KbCancelBroadcastReceiver, IntentFilter("kbCancel"))
    }
    var KbCancelBroadcastReceiver: BroadcastReceiver = object:BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            // The screen closes only when the cancel dialog opened by onClickPaymentCancel is
            // still showing. A broadcast at any other time is ignored.
            if(dialog!=null && dialog!!.isShowing) {
                dialog!!.dismiss()
                finish()
                overridePendingTransition(0,0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(KbCancelBroadcastReceiver)
    }

    fun requestReceipt(){
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            var myApi = MyApi()
            var result = myApi.getPaymentDetailList(
                SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
                viewModel.idx.value!!)
            val mainHandler = Handler(Looper.getMainLooper())
            // LiveData values must be set on the main thread, so the result is applied inside this
            // posted block and not on the IO thread.
            mainHandler.post {
                hideProgress()
                if(result.retCode.equals("0")){
                    viewModel.stopChk.value = result.stopChk
                    // The displayed total has the tax refund taken off. For example, a memberTotal
                    // of "11000" with a taxRefund of "500" shows "10500".
                    viewModel.memberTotal.value = (result.memberTotal.toInt() - result.taxRefund.toInt()).toString()
                    // Split the total into supply amount and 10% VAT, rounded
                    var suplyMoney = (result.memberTotal.toInt() / 1.1f + 0.5f).toInt()
                    var vat = result.memberTotal.toInt() - suplyMoney
                    viewModel.suplyMoney.value = suplyMoney.toString()
                    viewModel.vat.value = vat.toString()
                    viewModel.taxRefund.value = result.taxRefund
                    viewModel.storeName.value = result.storeInfoName
                    viewModel.storeCeo.value = result.storeInfoCeo
                    viewModel.storeBusinessNo.value = result.storeInfoBusinessNo
                    viewModel.storeAddress.value = result.storeInfoAddress
                    viewModel.storePhoneNo.value = result.storeInfoPhoneNo
                    viewModel.approvalDate.value = result.approvalDate
                    viewModel.approvalNo.value = result.approvalNo
                    viewModel.remark.value = result.remark
                    viewModel.transTypeName.value = result.transTypeName
                    if(result.cardNo!="") {
                        // Show only the first and last four digits of the card
                        val first = result.cardNo.substring(0, 4)
                        // Takes characters 12 to 15, so "1234567812345678" becomes "1234 **** ****
                        // 5678". When cardNo is empty, the cardNo field keeps its earlier value.
                        val last = result.cardNo.substring(12, 16)
                        viewModel.cardNo.value = first + " **** **** " + last
                    }
                    viewModel.otcNumber.value = result.otcNumber

                    // An otcNumber of "0" or "" sets paymentCancel to false. Any other value sets
                    // it to true.
                    if(result.otcNumber=="0" || result.otcNumber=="")viewModel.paymentCancel.value = false
                    else viewModel.paymentCancel.value = true

                    viewModel.payType.value = result.payType

                    viewModel.cardType.value = result.cardType
                    viewModel.cardNumber.value = result.cardNumber
                    viewModel.cardName.value = result.cardName
                }else Dialogs.showIconPopup(this@ReceiptForPaymentActivity,false, Dialogs.ICON_ERROR, getString(R.string.notification),result.retMsg,getString(R.string.confirm),object :DialogClick{
                    override fun onClick() {
                        finish()
                        overridePendingTransition(0,0)
                    }
                } )
            }
        }
    }

}
