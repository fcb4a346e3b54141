/*
 * Holds the state of a remittance entry screen as LiveData: balance, recipient bank and account,
 * amount, holder, and a certification code with its request and confirmation flags, all reset to
 * blank or false on creation. savedInfo records whether a bank code was saved earlier in
 * keystore-backed preferences. Two helpers format numbers with thousands separators, one from a
 * digit string and one from an Int.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.util.NumberUtil
import java.text.DecimalFormat

class SimpleRemittanceViewModel(application: Application) : AndroidViewModel(application) {

    var accountBalance = MutableLiveData("0") // 송금계좌 잔액
    var bankName = MutableLiveData<String>() // 송금은행명
    var bankUnitCode = MutableLiveData<String>() // 송금은행코드
    var bankAccountNo = MutableLiveData<String>() // 송금계좌번호
    var bankMoney = MutableLiveData<String>() // 송금 금액
    var accountHolder = MutableLiveData<String>() // 송금계좌 예금주
    var certificationNo = MutableLiveData<String>() // 인증번호
    var certificationIdx = MutableLiveData<String>() // 인증번호 idx
    var checkAuthRequest = MutableLiveData(false) // 인증번호 요청
    var checkAuthComplete = MutableLiveData(false) // 인증번호 확인

    var savedInfo = MutableLiveData<Boolean>()

    init {
        checkAuthRequest.value = false
        checkAuthComplete.value = false
        bankName.value = ""
        bankUnitCode.value = ""
        bankAccountNo.value = ""
        bankMoney.value = ""
        accountHolder.value = ""
        certificationNo.value = ""
        certificationIdx.value = ""

        // Only the bank code decides savedInfo; an empty stored code, which is also the default
        // when the key is absent, means nothing was saved.
        if (SharedPreferencesOnKeystore.getString(Const.SHARED_REMITTANCE_BANK_CODE, "") == "") {
            savedInfo.value = false
        } else {
            savedInfo.value = true
        }
    }

    fun makeStringComma(str: String): String {
        if (str.length == 0)
            return ""

        val df = DecimalFormat("###,###")
        // e.g. "1000000" gives "1,000,000"; non-numeric input makes toLong throw.
        return df.format(str.toLong()).replace(".", ",")
    }

    fun convertComma(num: Int): String {
        return NumberUtil.getCommaNumberStr(num)
    }
}
