/*
 * Tracks whether each field of a QR registration form (card number, amount, day, month and year)
 * has been entered, plus auth and agreement flags, all starting false. It also holds a charge
 * limit string that starts at "0".
 */
package com.gartador.trippass.ui.wallet.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import java.text.DecimalFormat

class RegistQRViewModel(application: Application) : AndroidViewModel(application) {

    var auth = MutableLiveData<Boolean>()
    var inputCardNo = MutableLiveData<Boolean>()    //카드번호 입력확인
    var inputMoney = MutableLiveData<Boolean>() //가맹점 금액입력 확인
    var inputDay = MutableLiveData<Boolean>()   //일 입력 확인
    var inputMonth = MutableLiveData<Boolean>() // 월 입력 확인
    var inputYear = MutableLiveData<Boolean>()  // 년 입력 확인
    var agree = MutableLiveData<Boolean>() //동의
    var trippayChargeLimit = MutableLiveData<String>()
    init {
        auth.value = false
        inputCardNo.value = false
        inputMoney.value = false
        inputDay.value = false
        inputMonth.value = false
        inputYear.value = false
        agree.value = false
        trippayChargeLimit.value = "0"
    }

    /**
     * Returns "" for empty input; otherwise "1000" becomes "1,000", with any dot grouping swapped
     * for commas.
     */
    fun makeStringComma(price:String): String{
        if(price.isEmpty())return ""
        return  DecimalFormat("###,###").format(price.toLong()).replace(".", ",")
    }
}
