package com.gartador.trippass.ui.wallet.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.util.NumberUtil

import java.text.DecimalFormat

class ChargeVirtualAccountViewModel(application: Application) : AndroidViewModel(application) {
    //입력금액
    var inputAmount = MutableLiveData<Int>()

    //트립페이 잔액
    var trippayBalance = MutableLiveData<Int>()

    //남은 트립페이 잔액
    var remainningTrippayBalance = MutableLiveData<Int>()

    //1회 충전 시 한도 금액
    var onceLimit = MutableLiveData<Int>()

    //1일 충전금액 한도
    var oneDayLimit = MutableLiveData<Int>()

    //1달 충전금액 한도
    var oneMonthLimit = MutableLiveData<Int>()

    //트립페이 충전 한도
    var trippayChargeLimit = MutableLiveData<Int>()

    //     SeekBar MAX값
    var seekBarMax = MutableLiveData<Int>()

    //     SeekBar 값
    var seekBarProcess = MutableLiveData<Int>()

    //동의 체크
    var isAgree = MutableLiveData<Boolean>()

    /**
     * Every amount starts at 0 and agreement starts at false, so the form opens blank and unagreed
     * until the user acts.
     */
    init {
        inputAmount.setValue(0)
        trippayBalance.setValue(0)
        remainningTrippayBalance.setValue(0)
        onceLimit.setValue(0)
        oneDayLimit.setValue(0)
        oneMonthLimit.setValue(0)
        trippayChargeLimit.setValue(0)
        seekBarMax.setValue(0)
        seekBarProcess.setValue(0)
        isAgree.setValue(false)
    }


    fun convertComma(amount: Int): String {
        return NumberUtil.getCommaNumberStr(amount)
    }

    // 숫자 문자열을 천 단위 콤마 형식으로 변환
    fun makeStringComma(input: String): String {
        return if (input.isEmpty()) {
            ""
        } else {
            // Throws on non-digit input such as "1,000". An empty string returns "", so a cleared
            // field stays blank instead of showing 0.
            DecimalFormat("###,###").format(input.toLong())
                .replace(".", ",")
        }
    }

    fun convertComma(amount: Long): String {
        return NumberUtil.getCommaNumberStr(amount)
    }
}
