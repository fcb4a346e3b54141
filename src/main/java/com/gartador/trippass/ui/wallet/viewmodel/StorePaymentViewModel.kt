/*
 * Holds the state of a store payment screen as LiveData fields and formats amounts with comma
 * grouping. setPayAmount derives the pay amount from the input amount and the fee, so it must be
 * called again after inputAmount or feeAmount changes.
 */
package com.gartador.trippass.ui.wallet.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.util.NumberUtil
import java.text.DecimalFormat

class StorePaymentViewModel(application: Application) : AndroidViewModel(application) {

    var feeAmount = MutableLiveData<Int>() //수수료
    var inputAmount = MutableLiveData<Int>() //충전금액
    var payAmount = MutableLiveData<Int>() //결제금액
    var trippayBalance = MutableLiveData<Int>() //트리페이잔액
    var remainningTrippayBalance = MutableLiveData<Int>() //트리페이 잔액
    var onceLimit = MutableLiveData<Int>() //1회 충전한도
    var oneDayLimit = MutableLiveData<Int>() //1일 충전한도
    var oneMonthLimit = MutableLiveData<Int>() //1월 총전한도
    var trippayChargeLimit = MutableLiveData<Int>() //트리페이 충전한도 //remain amount
    var seekBarMax = MutableLiveData<Int>()
    var seekBarProcess = MutableLiveData<Int>()
    var isAgree = MutableLiveData<Boolean>()

    /**
     * Every field gets a non-null start value here, which the !! reads in setPayAmount rely on;
     * the fee starts at 880.
     */
    init {
        feeAmount.value = 880
        inputAmount.value = 0
        payAmount.value = 0
        trippayBalance.value = 0
        remainningTrippayBalance.value = 0
        onceLimit.value = 0
        oneDayLimit.value = 0
        oneMonthLimit.value = 0
        trippayChargeLimit.value = 0
        seekBarMax.value = 0
        seekBarProcess.value = 0
        isAgree.value = false
    }

    fun convertComma(input: Int): String {
        return NumberUtil.getCommaNumberStr(input)
    }

    fun convertComma(input: Long): String {
        return NumberUtil.getCommaNumberStr(input)
    }

    /**
     * Parses the text as a Long and groups thousands, e.g. "1234567" gives "1,234,567"; empty text
     * gives "", and non-digit text makes toLong throw. Any '.' the formatter emits is turned into
     * ','.
     */
    fun makeStringComma(input: String): String {
        if (input.isEmpty()) return ""
        val formatter = DecimalFormat("###,###")
        return formatter.format(input.toLong()).replace(".", ",")
    }

    /**
     * Input minus fee, e.g. 10000 - 880 = 9120; an input below the fee gives a negative pay
     * amount.
     */
    fun setPayAmount() {
        payAmount.value = inputAmount.value!! - feeAmount.value!!
    }
}
