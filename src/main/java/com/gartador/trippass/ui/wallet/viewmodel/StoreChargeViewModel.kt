/*
 * Holds sum, fee and pay amounts for a store charge screen, each starting at 0, and offers comma
 * formatting for Int, Long and digit-string inputs.
 */
package com.gartador.trippass.ui.wallet.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.util.NumberUtil

import java.text.DecimalFormat

class StoreChargeViewModel (application: Application) : AndroidViewModel(application) {

    var sum = MutableLiveData<Int>()
    var fee = MutableLiveData<Int>()
    var pay = MutableLiveData<Int>()

    init {
        sum.value = 0
        fee.value = 0
        pay.value = 0
    }

    fun convertComma(price: Int): String {
        return NumberUtil.getCommaNumberStr(price)
    }

    fun makeStringComma(price: String): String {
        if (price.isEmpty()) return ""
        return DecimalFormat("###,###").format(price.toLong()).replace(".", ",")
    }

    /**
     * Same as the Int overload, but accepts amounts above Int.MAX_VALUE and passes them as a Long
     * to NumberUtil.getCommaNumberStr.
     */
    fun convertComma(price: Long): String {
        return NumberUtil.getCommaNumberStr(price)
    }
}
