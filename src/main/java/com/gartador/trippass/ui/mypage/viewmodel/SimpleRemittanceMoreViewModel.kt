/*
 * Holds the form state for a remittance screen as LiveData fields (recipient details,
 * certification code and index, amount, fee, total and terms agreement), which start blank, "0" or
 * false. At construction it also loads a previously saved bank code, bank name and account number
 * from keystore-backed preferences. It then flags whether a saved bank code exists.
 * makeStringComma formats digit strings with thousands separators for display.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import java.text.DecimalFormat

class SimpleRemittanceMoreViewModel(application: Application) : AndroidViewModel(application) {

    var remitPassNo = MutableLiveData(String()) // 송금 여권번호
    var bankCode = MutableLiveData(String()) // 코드
    var bankName = MutableLiveData(String()) // 은행명
    var accountNo = MutableLiveData(String()) // 계좌번호
    var accountHolder = MutableLiveData(String()) // 계좌예금주
    var certificationNo = MutableLiveData(String()) // 인증번호
    var certificationIdx = MutableLiveData(String()) // 인증번호 idx
    var money = MutableLiveData("0") // 입금할 금액
    var fee = MutableLiveData("0") // 수수료
    var total = MutableLiveData("0") // 입금액
    var agree = MutableLiveData(false) // 약관동의

    // 정보저장
    var saveBankCode = MutableLiveData<String>()
    var saveBankName = MutableLiveData<String>()
    var saveBankAccountNo = MutableLiveData<String>()
    var saveInfo = MutableLiveData<Boolean>()

    init {
        remitPassNo.value = ""
        bankCode.value = ""
        bankName.value = ""
        accountNo.value = ""
        accountHolder.value = ""
        certificationIdx.value = ""
        certificationNo.value = ""
        money.value = "0"
        fee.value = "0"
        total.value = "0"
        agree.value = false

        saveBankCode.value =
            SharedPreferencesOnKeystore.getString(Const.SHARED_REMITTANCE_BANK_CODE, "")
        saveBankName.value =
            SharedPreferencesOnKeystore.getString(Const.SHARED_REMITTANCE_BANK_NAME, "")
        saveBankAccountNo.value =
            SharedPreferencesOnKeystore.getString(
                Const.SHARED_REMITTANCE_BANK_ACCOUNT_NO,
                ""
            )
        // saveInfo is true whenever the stored bank code differs from the empty default, so a
        // saved name or account number alone does not set it.
        saveInfo.value = if (!saveBankCode.value.equals("")) true else false
    }

    fun makeStringComma(str: String): String {
        if (str.length == 0)
            return ""

        val df = DecimalFormat("###,###")
        // Groups digits by three, e.g. "1234567" becomes "1,234,567"; str must parse as a Long or
        // toLong throws, and the replace turns period grouping separators from some default
        // locales into commas.
        return df.format(str.toLong()).replace(".", ",")
    }

}
