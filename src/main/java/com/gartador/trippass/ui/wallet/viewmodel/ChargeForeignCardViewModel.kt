/*
 * Keeps a card charge screen's amounts, fee, balances, limits, seek bar values and agreement flags
 * as LiveData. Every field is seeded in init, so the !! reads in the two setters succeed. The fee
 * comes from feePercent and inputAmount, and payAmount comes from the input plus the fee. After
 * either value changes, setFeeAmount has to run before setPayAmount. The convertComma overloads
 * for Int and Long, and makeStringComma for strings, produce grouped text for display.
 */
package com.gartador.trippass.ui.wallet.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.util.NumberUtil

import java.text.DecimalFormat

import kotlin.math.roundToInt

class ChargeForeignCardViewModel(application: Application) :
    AndroidViewModel(application) {

    var feePercent = MutableLiveData<Float>()
    var feeAmount = MutableLiveData<Int>()
    var inputAmount = MutableLiveData<Int>()
    var payAmount = MutableLiveData<Int>()

    var trippayBalance = MutableLiveData<Int>()
    var remainningTrippayBalance = MutableLiveData<Int>()
    var isFree = MutableLiveData<Boolean>()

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
        isFree.value = false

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
     * Empty input returns an empty string. Any other text must parse as a Long, or a
     * NumberFormatException is thrown.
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
     * Rounds the percent to whole hundredths of a percent, applies it, then truncates the result.
     * For example, 2.5 and 10000 give 250 * 10000 / 10000.0 = 250. Likewise, 1.5 and 999 give 150
     * * 999 / 10000.0 = 14.985, which is cut to 14.
     */
    fun setFeeAmount() {
        feeAmount.value =
            ((feePercent.value!! / 100 * 10000.0).roundToInt() * inputAmount.value!! / 10000.0).toInt()
    }

    /**
     * Uses feeAmount as it was last stored, so 10000 + 250 = 10250. If setFeeAmount was not called
     * after the input changed, the total is stale.
     */
    fun setPayAmount() {
        payAmount.value = inputAmount.value!! + feeAmount.value!!
    }
}
