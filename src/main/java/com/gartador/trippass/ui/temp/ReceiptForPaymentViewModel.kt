/*
 * Holds the receipt details shown for one payment as LiveData: the amounts, store details, card
 * and approval data, and the cancel state. Every field except receiptType gets a non-null starting
 * value in init, and makeStringComma formats the numeric amount strings for display.
 */
package com.gartador.trippass.ui.temp

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import java.text.DecimalFormat

class ReceiptForPaymentViewModel(application: Application) : AndroidViewModel(application) {
    var idx = MutableLiveData<String>()
    var approvalNo = MutableLiveData<String>()
    /**
     * receiptType is the only field not set in init, so its value is null until something assigns
     * it.
     */
    var receiptType = MutableLiveData<Int>()
    var stopChk = MutableLiveData<String>()
    var memberTotal = MutableLiveData<String>() //금액
    var suplyMoney = MutableLiveData<String>() //공급가액
    var vat = MutableLiveData<String>() //부가세
    var taxRefund = MutableLiveData<String>() //면세
    var dcPrice = MutableLiveData<String>() // 할인금액

    var storeName = MutableLiveData<String>() //가맹점 이름
    var storeCeo = MutableLiveData<String>() //가맹점 대표자
    var storeBusinessNo = MutableLiveData<String>() //가맹점 사업자번호
    var storeAddress = MutableLiveData<String>() //가맹점 주소
    var storePhoneNo = MutableLiveData<String>() //가맹점 전화번호

    var approvalDate = MutableLiveData<String>() //거래일시
    var transTypeName = MutableLiveData<String>()
    var remark = MutableLiveData<String>()
    var cardNo = MutableLiveData<String>()
    var paymentCancel = MutableLiveData<Boolean>() //취소/복구
    var otcNumber = MutableLiveData<String>()
    var payType = MutableLiveData<String>()
    var cardType =
        MutableLiveData<String>() //카드종류
    var cardNumber = MutableLiveData<String>() //카드번호
    var cardName = MutableLiveData<String>()

    init {
        // Amounts start as "0" rather than empty, so they can be passed to makeStringComma before
        // any data arrives.
        stopChk.value = "0"
        memberTotal.value = "0" //금액
        suplyMoney.value = "0" //공급가액
        vat.value = "0" //부가세
        taxRefund.value = "0" //면세
        dcPrice.value = "0"

        approvalNo.value = ""
        idx.value = ""
        storeName.value = ""
        storeCeo.value = ""
        storeBusinessNo.value = ""
        storeAddress.value = ""
        storePhoneNo.value = ""
        approvalDate.value = ""
        transTypeName.value = ""
        remark.value = ""
        cardNo.value = ""
        paymentCancel.value = false
        otcNumber.value = ""
        payType.value = ""
        cardType.value = ""
        cardNumber.value = ""
        cardName.value = ""
    }

    /**
     * The string must hold a whole number: "1234567" becomes "1,234,567", while "12.5" or "1,000"
     * make toLong throw a NumberFormatException.
     */
    fun makeStringComma(str: String): String {
        if (str.isEmpty()) return ""
        var df = DecimalFormat("###,###")
        // DecimalFormat groups digits with the default locale's separator, and replacing "." with
        // "," gives commas in locales whose separator is a period.
        return df.format(str.toLong()).replace(".", ",")
    }


}
