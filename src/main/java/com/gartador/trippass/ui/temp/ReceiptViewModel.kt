/*
 * Holds the display fields of a payment receipt as LiveData: store details, bank transfer and card
 * approval data, amounts and flags. init gives every field a starting value except receiptType,
 * which stays null until a caller sets it. getRecipt picks a localized receipt title through the
 * application context by matching a type against ReceiptActivity's receipt type constants.
 * makeStringComma adds digit grouping to amount strings.
 */
package com.gartador.trippass.ui.temp

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.R

import java.text.DecimalFormat

class ReceiptViewModel(application: Application) : AndroidViewModel(application) {

    var transTypeName = MutableLiveData<String>()
    var approvalNo = MutableLiveData<String>()
    var receiptType = MutableLiveData<Int>()
    var stopChk = MutableLiveData<String>()
    var memberTotal = MutableLiveData<String>()
    var payCard = MutableLiveData<String>()
    var suplyMoney = MutableLiveData<String>()
    var vat = MutableLiveData<String>()
    var taxRefund = MutableLiveData<String>()
    var dcPrice = MutableLiveData<String>()
    var storeName = MutableLiveData<String>()
    var storeCeo = MutableLiveData<String>()
    var storeBusinessNo = MutableLiveData<String>()
    var storeAddress = MutableLiveData<String>()
    var storePhoneNo = MutableLiveData<String>()
    var approvalDate = MutableLiveData<String>()
    var paymentType = MutableLiveData<String>()
    var paymentTypeStr = MutableLiveData<String>()
    var bankName = MutableLiveData<String>()
    var bankAccountNo = MutableLiveData<String>()
    var bankMoney = MutableLiveData<String>()
    var bankMan = MutableLiveData<String>()
    var ipkumDate = MutableLiveData<String>()
    var cardKind = MutableLiveData<String>()
    var cardNo = MutableLiveData<String>()
    var cardApprNo = MutableLiveData<String>()
    var cardApprDate = MutableLiveData<String>()
    var cardCancel = MutableLiveData<Boolean>()
    var requestRefund = MutableLiveData<Boolean>()
    var cardVanName = MutableLiveData<String>()
    var symbol = MutableLiveData<String>()

    init {
        transTypeName.value = ""
        // The amount fields and stopChk start at "0" rather than "" so a formatted view shows a
        // number before real data arrives. The text fields start empty.
        stopChk.value = "0"
        memberTotal.value = "0"
        payCard.value = "0"
        suplyMoney.value = "0"
        vat.value = "0"
        taxRefund.value = "0"
        dcPrice.value = "0"
        approvalNo.value = ""
        storeName.value = ""
        storeCeo.value = ""
        storeBusinessNo.value = ""
        storeAddress.value = ""
        storePhoneNo.value = ""
        approvalDate.value = ""
        paymentType.value = ""
        paymentTypeStr.value = ""
        bankName.value = ""
        bankAccountNo.value = ""
        bankMoney.value = ""
        bankMan.value = ""
        ipkumDate.value = ""
        cardKind.value = ""
        cardNo.value = ""
        cardApprNo.value = ""
        cardApprDate.value = ""
        cardCancel.value = false
        requestRefund.value = false
        cardVanName.value = ""
        // The won sign is the currency symbol until a caller replaces it.
        symbol.value = "￦"
    }

    /**
     * Compares type with the three ReceiptActivity constants in turn and returns the matching
     * string resource. Any other value returns "".
     */
    fun getRecipt(type: Int): String {
        // The application context outlives any activity, so the ViewModel can use it to resolve
        // strings without keeping a screen alive.
        val context = getApplication<Application>().applicationContext
        var receipt = ""
        if (type == ReceiptActivity.RECEIPT_TYPE_CHARGE)
        {
            receipt = context.getString(R.string.receipt_charge_lordpay)
        }
        else if (type == ReceiptActivity.RECEIPT_TYPE_CANCEL)
        {
            receipt = context.getString(R.string.receipt_cancel_lordpay)
        }
        else if (type == ReceiptActivity.RECEIPT_TYPE_PRESENT)
        {
            receipt = context.getString(R.string.receipt_charge_present)
        }
        return receipt
    }

    /**
     * Works the same as the tax-refund version: "50000" becomes "50,000" and "" returns "". An
     * already grouped value such as "1,000" throws from toLong.
     */
    fun makeStringComma(str: String) : String {
        if (str.isEmpty()) return ""
        return DecimalFormat("###,###").format(str.toLong()).replace (".", ",")
    }

}
