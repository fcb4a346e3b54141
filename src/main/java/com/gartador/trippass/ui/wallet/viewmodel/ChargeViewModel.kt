/*
 * Holds the state of a charge screen as LiveData: the balance and remaining balance, the charge
 * limits, the seek bar range and position, the withdrawal account fields, an exchange rate string
 * and two charge rates. It also holds the passport list read from MyApp.RESPONESDATA when the view
 * model is created. The helper methods format amounts with thousands separators and convert won to
 * dollars using the current exchange value.
 */
package com.gartador.trippass.ui.wallet.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.PassportQr_Data
import com.gartador.trippass.util.NumberUtil

import java.text.DecimalFormat

class ChargeViewModel(application: Application) : AndroidViewModel(application) {
    //트립페이 잔액
    var trippayBalance = MutableLiveData<Int>()

    //남은 트립페이 잔액
    var remainningTrippayBalance = MutableLiveData<Int>()

    // 통화 기호
    var currencySymbol = MutableLiveData<String>()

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

    // 계좌출금정보
    var bankMan = MutableLiveData<String>()
    var bankCode = MutableLiveData<String>()
    var bankNo = MutableLiveData<String>()

    var exchange = MutableLiveData<String>()

    //    여권 정보
    var passportQr: ArrayList<PassportQr_Data> = MyApp.RESPONESDATA.passport_qr_arr

    // 내국인 수수료
    var localCardChargeRate = MutableLiveData<Float>()

    //외국인 수수료
    var forignCardChargeRate = MutableLiveData<Float>()

    /**
     * The bank fields and both charge rates are not set here, so they hold null until something
     * assigns them.
     */
    init {
        trippayBalance.setValue(0)
        remainningTrippayBalance.setValue(0)
        currencySymbol.setValue("")
        onceLimit.setValue(0)
        oneDayLimit.setValue(0)
        oneMonthLimit.setValue(0)
        trippayChargeLimit.setValue(0)
        seekBarMax.setValue(0)
        seekBarProcess.setValue(0)
        exchange.setValue("")
    }


    fun convertComma(amount: Int): String {
        return NumberUtil.getCommaNumberStr(amount)
    }

    // 숫자 문자열을 천 단위 콤마 형식으로 변환
    fun makeStringComma(input: String): String {
        return if (input.isEmpty()) {
            ""
        } else {
            // The input must be digits only, or toLong throws. Replacing dots keeps commas as the
            // separator under locales that group with dots, so "1234567" becomes "1,234,567".
            DecimalFormat("###,###").format(input.toLong())
                .replace(".", ",")
        }
    }

    fun convertComma(amount: Long): String {
        return NumberUtil.getCommaNumberStr(amount)
    }

    fun krwToUsd(krw: Double): Double {
        // Commas are stripped before parsing, so an exchange of "1,300" with krw 2600.0 gives 2.0.
        // The value from init does not parse, so a rate must be assigned first.
        return krw / exchange.value!!.replace(",", "").toDouble()
    }

    /**
     * Adds the two counts and returns the sum as text, so 2 and 3 give "5".
     */
    fun selectedCardCnt(ect: Int, sublist: Int): String {
        return (ect + sublist).toString()
    }
}
