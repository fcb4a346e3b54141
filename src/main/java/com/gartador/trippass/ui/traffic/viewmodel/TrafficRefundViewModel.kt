/*
 * Keeps the state of a card refund request as public, observable LiveData fields, each starting
 * from a default value, together with two helpers that turn amounts into text with thousands
 * separators. Callers set and read the fields directly, and the class itself never links one field
 * to another.
 */
package com.gartador.trippass.ui.traffic.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.util.NumberUtil
import java.text.DecimalFormat

// 환급신청관련 변수
class TrafficRefundViewModel(application: Application) : AndroidViewModel(application)
{
    var check = MutableLiveData<Boolean>(false)
    var cardNo = MutableLiveData<String>("")
    var cardBalance = MutableLiveData<Int>(0)
    var isRefundable = MutableLiveData<String>("N")
    var zalbenixRefundableMoney = MutableLiveData<Int>(0)
    var lordFee = MutableLiveData<Int>(0)
    var zalbenixFee = MutableLiveData<Int>(0)
    var zalbenixRefundMoney = MutableLiveData<Int>(0)
    var zalbenixRefundErrorCode = MutableLiveData<String>("")
    var zalbenixRequestDate = MutableLiveData<String>("")
    var zalbenixRequestRefundMoney = MutableLiveData<Int>(0)

    var pubNum = MutableLiveData<String>("")
    var modulus = MutableLiveData<String>("")
    var exponent = MutableLiveData<String>("")
    var publicKey = MutableLiveData<String>("")

    var refundRate = MutableLiveData<String>("5%")
    var refundFee = MutableLiveData<String>("0")
    var refundPrice = MutableLiveData<String>("0")
    var refundTermsURL = MutableLiveData<String>("")
    var refundBankCode = MutableLiveData<String>("")
    var refundAccountNo = MutableLiveData<String>("")
    var refundAccountName = MutableLiveData<String>("")
    var miderenRefundFee = MutableLiveData<String>("0")

    var approvalNo = MutableLiveData<String>("")
    var approvalDate = MutableLiveData<String>("")

    fun makeStringComma(str:String) :String
    {
        // Empty input gives an empty string; any other non-numeric input makes toLong throw
        // NumberFormatException.
        if(str.length == 0) return ""
        val df = DecimalFormat("###,###")
        // Grouping uses the default locale's separator, and the replace turns a dot into a comma,
        // so 1234567 gives "1,234,567" whether the locale groups with commas or with dots.
        return  df.format(str.toLong()).toString().replace(".",",")
    }

    fun convertComma(no:Int) :String
    {
        return NumberUtil.getCommaNumberStr(no)
    }
}
