/*
 * Holds the state of an IC card refund screen as LiveData fields, each given a non-null default in
 * init. Strings start empty, amounts start at zero, the auth flag starts false and the refundable
 * flag starts as "N". Two formatters turn amounts into comma-grouped text: convertComma for Int
 * values and makeStringComma for digit strings.
 */
package com.gartador.trippass.ui.traffic.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.util.NumberUtil
import java.text.DecimalFormat

class TrafficIcRefundViewModel(application: Application): AndroidViewModel(application) {
    var check = MutableLiveData<Boolean>(); // false : 카드를 갖다대주세요. , true : 읽었습니다.
    var cardNo = MutableLiveData<String>()
    var cardBalance = MutableLiveData<Int>();
    var trippayBanalce = MutableLiveData<Int>();
    var isAuth = MutableLiveData<Boolean>();
    var maxTripPayBalance = MutableLiveData<Int>();
    var isRefundable = MutableLiveData<String>();
    var zalbenixRefundableMoney = MutableLiveData<Int>();
    var zalbenixFee = MutableLiveData<Int>();
    var zalbenixRefundMchtNo = MutableLiveData<String>();
    var refundTermsURL = MutableLiveData<String>();
    var refundBankCode = MutableLiveData<String>();
    var refundAccountNo = MutableLiveData<String>();
    var refundAccountName = MutableLiveData<String>();
    var approvalNo = MutableLiveData<String>();
    var approvalDate = MutableLiveData<String>();
    var pubNum = MutableLiveData<String>();
    var modulus = MutableLiveData<String>();
    var exponent = MutableLiveData<String>();
    init{
        check.value = false;
        cardNo.value = "";
        cardBalance.value = 0;
        trippayBanalce.value = 0;
        isAuth.value = false;
        // Unlike the other amounts, this starts at 2,000,000 instead of zero.
        maxTripPayBalance.value = 2000000;
        isRefundable.value = "N";
        zalbenixRefundableMoney.value = 0;
        zalbenixFee.value = 0;
        zalbenixRefundMchtNo.value = "";
        refundTermsURL.value = "";
        refundBankCode.value = "";
        refundAccountNo.value = "";
        refundAccountName.value = "";
        approvalNo.value = "";
        approvalDate.value = "";
        pubNum.value = "";
        modulus.value = "";
        exponent.value = "";
    }
    /**
     * Returns "" for an empty string. Any other input must parse as a Long, so non-digit text
     * throws NumberFormatException. Example: "1234567" becomes "1,234,567".
     */
    fun makeStringComma(str : String): String {
        if(str.length == 0) return ""
        var moneyString = DecimalFormat("###,###").format(str.toLong())
        // DecimalFormat takes its grouping separator from the default locale, so a dot is swapped
        // for a comma and the result still shows commas in locales that group digits with dots.
        var moneyStringComma = moneyString.replace(".", ",")
        return moneyStringComma;
    }
    fun convertComma(i : Int) : String {
        return NumberUtil.getCommaNumberStr(i)
    }
}
