/*
 * Keeps a coupon charge screen's state as LiveData: a running sum, three string fields and four
 * integer counters. It also holds the passport QR list taken from MyApp.RESPONESDATA once, at
 * construction. Helpers format amounts with thousands separators.
 */
package com.gartador.trippass.ui.wallet.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.PassportQr_Data
import com.gartador.trippass.util.NumberUtil

import java.text.DecimalFormat

class ChargeCouponViewModel(application: Application) : AndroidViewModel(application) {
    var sum = MutableLiveData<Int>()
    var bankMan = MutableLiveData<String>()
    var bankCode = MutableLiveData<String>()
    var bankNo = MutableLiveData<String>()
    var won10000 = MutableLiveData<Int>()
    var won50000 = MutableLiveData<Int>()
    var won100000 = MutableLiveData<Int>()
    var won500000 = MutableLiveData<Int>()

    var passportQr: ArrayList<PassportQr_Data> = MyApp.RESPONESDATA.passport_qr_arr

    /**
     * Integer fields start at zero, but the string fields stay unset, so observers see null until
     * they are assigned.
     */
    init {
        sum.value = 0
        won10000.value = 0
        won50000.value = 0
        won100000.value = 0
        won500000.value = 0
    }

    fun convertComma(price: Int): String {
        return NumberUtil.getCommaNumberStr(price)
    }

    /**
     * Parses str as a Long and groups it by thousands, so "1234567" gives "1,234,567". Dots become
     * commas for locales that group with dots. Empty input returns "" and non-numeric input throws
     * NumberFormatException.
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
}
