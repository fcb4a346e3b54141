/*
 * Holds ATM withdrawal input state as LiveData: the balance and fee as text starting at "0" and
 * the entered amount as an Int starting at 0, plus two comma-formatting helpers.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.util.NumberUtil

import java.text.DecimalFormat

class AtmViewModel(application: Application) : AndroidViewModel(application) {
	var accountBalance: MutableLiveData<String> = MutableLiveData() // 보유금액
	var drawFee: MutableLiveData<String> = MutableLiveData() // 출금 수수료액
	var inputMoney: MutableLiveData<Int> = MutableLiveData() // 사용자 입력 금액

	// 값 초기화
	init {
		accountBalance.value = "0"
		drawFee.value = "0"
		inputMoney.value = 0
	}

	// 숫자 문자열을 콤마 금액표시로 변환
	fun makeStringComma(str: String): String {
		var result = ""
		if( !str.equals("") ) {
			val myFormatter = DecimalFormat("###,###")
			// The replace turns a "." grouping separator, which some locales produce, into a
			// comma, so "5000" gives "5,000".
			result = myFormatter.format(str.toLong()).replace(".", ",")
		}
		return result
	}

	// 금액을 콤마 금액표시로 변환
	fun convertComma(balance: Int): String {
		return NumberUtil.getCommaNumberStr(balance)
	}
}
