/*
 * Holds LiveData fields for a deposit-account screen, with every string field starting empty
 * except depositMoney, which starts at "0", and chargePrice left unset. It offers two formatting
 * helpers: today's date as text, and an Int with comma grouping via NumberUtil.
 */
package com.gartador.trippass.ui.wallet.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.util.NumberUtil

import java.text.SimpleDateFormat
import java.util.Date

class DepositAccountViewModel(application: Application) : AndroidViewModel(application) {

    var chargePrice = MutableLiveData<Int>()

    var name = MutableLiveData<String>()
    var bankCode = MutableLiveData<String>()    //은행코드
    var accountNo = MutableLiveData<String>()   //계좌번호
    var accountMan = MutableLiveData<String>()  //예금주
    var depositMoney = MutableLiveData<String>()   // 충전금액
    var ipkumLimitDate = MutableLiveData<String>() //기한
    var date = MutableLiveData<String>()//날짜

    init {
        name.value = ""
        bankCode.value = ""
        accountNo.value = ""
        accountMan.value = ""
        depositMoney.value = "0"
        ipkumLimitDate.value = ""
        date.value = ""
    }

    /**
     * Formats the current time in the device's default time zone as a four-digit year, two-digit
     * month and two-digit day joined by dots.
     */
    fun getToday(): String {
        val time = System.currentTimeMillis()
        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
        val date = Date(time)
        return simpleDateFormat.format(date)
    }

    fun convertComma(price: Int): String {
        return NumberUtil.getCommaNumberStr(price)
    }
}
