/*
 * Holds an ATM withdrawal result as text LiveData (amount, fee, certificate number, date), all
 * empty at start, plus two comma-formatting helpers.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.util.NumberUtil

import java.text.DecimalFormat

class AtmAuthViewModel(application: Application) : AndroidViewModel(application) {
	var cost: MutableLiveData<String> = MutableLiveData() // 인출금액
	var fee: MutableLiveData<String> = MutableLiveData() // 수수료
	var drawCertiNo: MutableLiveData<String> = MutableLiveData() // 출금증명번호
	var drawDate: MutableLiveData<String> = MutableLiveData() // 출금일시

	// 값 초기화
	init {
		cost.value = ""
		fee.value = ""
		drawCertiNo.value = ""
		drawDate.value = ""
	}

	// 숫자 문자열을 콤마 금액표시로 변환
	fun makeStringComma(str: String): String {
		var result = ""
		// Empty input gives an empty result. Other text is parsed as Long, where non-numeric text
		// throws NumberFormatException, and grouped in thousands, so "1234567" becomes
		// "1,234,567".
		if( !str.equals("") ) {
			val myFormatter = DecimalFormat("###,###")
			result = myFormatter.format(str.toLong()).replace(".", ",")
		}
		return result
	}

	// 금액을 콤마 금액표시로 변환
	fun convertComma(balance: Int): String {
		return NumberUtil.getCommaNumberStr(balance)
	}
}
