/*
 * Holds a deposit-account coupon screen's values as LiveData: the charge price, the account holder
 * and bank details, the deposit money, the deposit limit date, a date and a check flag. init seeds
 * every field except chargePrice, with depositMoney starting as the text "0".
 */
package com.gartador.trippass.ui.wallet.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.util.NumberUtil

import java.text.SimpleDateFormat
import java.util.Date

class DepositAccountCouponViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This field is not set in init, so it is null until assigned.
     */
    var chargePrice = MutableLiveData<Int>()
    var name = MutableLiveData<String>()
    var bankCode = MutableLiveData<String>()
    var accountNo = MutableLiveData<String>()
    var accountMan = MutableLiveData<String>()
    var depositMoney = MutableLiveData<String>()
    var ipkumLimitDate = MutableLiveData<String>()
    var date = MutableLiveData<String>()
    var check = MutableLiveData<Boolean>()

    /**
     * Builds a new formatter on each read and formats the current time as yyyy-MM-dd in the
     * default time zone.
     */
    val today: String
        get() {
            val time = System.currentTimeMillis()
            val mDate = Date(time)
            val simpleDate = SimpleDateFormat("yyyy-MM-dd")
            return simpleDate.format(mDate)
        }

    init {
        check.value = false
        name.value = ""
        bankCode.value = ""
        accountNo.value = ""
        accountMan.value = ""
        depositMoney.value = "0"
        ipkumLimitDate.value = ""
        date.value = ""
    }

    fun convertComma(amount: Int): String {
        return NumberUtil.getCommaNumberStr(amount)
    }
}
