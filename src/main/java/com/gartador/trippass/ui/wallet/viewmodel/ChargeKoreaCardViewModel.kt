/*
 * Stores the fragment's state as LiveData: entered amount, fee percent and derived fee, total to
 * pay, balances, limits per charge, day and month, seek bar range and position, and agreement
 * flag. init gives every field a value because setFeeAmount and setPayAmount read them with !!.
 * setPayAmount adds whatever feeAmount currently holds, so setFeeAmount must be called first after
 * the amount or percent changes. The formatting helpers turn numbers or digit strings into
 * comma-grouped text.
 */
package com.gartador.trippass.ui.wallet.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.util.NumberUtil

import java.text.DecimalFormat

import kotlin.math.roundToInt

class ChargeKoreaCardViewModel(application: Application) :
    AndroidViewModel(application) {

    //내국인 충전 fragment
    var feePercent = MutableLiveData<Float>()
    var feeAmount = MutableLiveData<Int>()
    var inputAmount = MutableLiveData<Int>()
    var payAmount = MutableLiveData<Int>()

    var trippayBalance = MutableLiveData<Int>()
    var remainningTrippayBalance = MutableLiveData<Int>()

    var onceLimit = MutableLiveData<Int>()
    var oneDayLimit = MutableLiveData<Int>()
    var oneMonthLimit = MutableLiveData<Int>()

    var trippayChargeLimit = MutableLiveData<Int>()

    var seekBarMax = MutableLiveData<Int>()
    var seekBarProcess = MutableLiveData<Int>()

    var isAgree = MutableLiveData<Boolean>()

    init {
        feePercent.value = 0.00f
        feeAmount.value = 0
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

    fun convertComma(price: Int): String {
        return NumberUtil.getCommaNumberStr(price)
    }

    /**
     * An empty string short-circuits to "". Any other text must be a valid Long, or parsing
     * throws.
     */
    fun makeStringComma(str: String): String {
        if (str.isEmpty()) return ""
        val formatter = DecimalFormat("###,###")
        val formatted = formatter.format(java.lang.Long.parseLong(str))
        return formatted.replace(".", ",")
    }

    fun convertComma(fee: Long): String {
        return NumberUtil.getCommaNumberStr(fee)
    }

    /**
     * Converts the percent to a whole count of 0.01% units before multiplying. For example, 3.3%
     * becomes 330, so an input of 20000 yields 330 * 20000 / 10000.0 = 660. toInt drops any
     * fraction.
     */
    fun setFeeAmount() {
        feeAmount.value =
            ((feePercent.value!! / 100 * 10000.0).roundToInt() * inputAmount.value!! / 10000.0).toInt()
    }

    /**
     * Adds the entered amount and the stored fee, for example 20000 + 660 = 20660.
     */
    fun setPayAmount() {
        payAmount.value = inputAmount.value!! + feeAmount.value!!
    }


}
