package com.gartador.trippass.ui.wallet.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.util.NumberUtil
import java.text.DecimalFormat

/*
Tripay 온라인충전 계좌이체 뷰모델
 */
class ChargeAccountTransferViewModel(application: Application) : AndroidViewModel(application){
    var feePercent = MutableLiveData<Float>()           //수수료(1.5%)
    var feeAmount = MutableLiveData<Int>()              //입금신청금액에 따른 수수료
    var inputAmount = MutableLiveData<Int>()            //결제총액
    var payAmount =MutableLiveData<Int>()               //최종결제금액
    var trippayBalance =MutableLiveData<Int>()          // Tripay 잔액
    var remainningTrippayBalance =MutableLiveData<Int>()         // 남은 Tripay 잔액
    var onceLimit =MutableLiveData<Int>()               //계좌이체 1회 한도
    var oneDayLimit =MutableLiveData<Int>()             //계좌이체 1일 한도
    var oneMonthLimit =MutableLiveData<Int>()           //계좌이체 1달 한도
    var trippayChargeLimit =MutableLiveData<Int>()      //TripPay 잔액 한도
    var seekBarMax = MutableLiveData<Int>()             //시크바 최대값
    var seekBarProcess =MutableLiveData<Int>()          // 입력금액에 따른 시크바 위치 변경
    var isAgree =MutableLiveData<Boolean>()

    init{
        feePercent.value =1.5f
        feeAmount.value = 0
        inputAmount.value =0
        payAmount.value = 0
        trippayBalance.value = 0;
        remainningTrippayBalance.value = 0
        onceLimit.value = 0
        oneDayLimit.value =0
        oneMonthLimit.value = 0
        trippayChargeLimit.value =0
        seekBarMax.value =0
        seekBarProcess.value=0
        isAgree.value = false
    }

    fun convertComma(input : Int) =NumberUtil.getCommaNumberStr(input)
    /**
     * An empty string gives ""; any other non-numeric text throws on toLong. For example,
     * "1234567" becomes "1,234,567".
     */
    fun makeStringComma(str: String): String {
        if (str.length == 0) {
            return ""
        }
        val df = DecimalFormat("###,###")
        return df.format(str.toLong()).replace(".", ",")
    }
    fun convertComma(input : Long) =NumberUtil.getCommaNumberStr(input)
    /**
     * 1.65% is truncated to a whole number with a floor of 198. For example, 100,000 gives 1,650,
     * and 10,000 gives 165, raised to 198.
     */
    fun setFeeAmount(){
        // 수수료 = 결제금액 * 1.5% * 1.1
        val fee = (inputAmount.value!! * 0.015f * 1.1f).toInt()

        if(fee < 198){    // 수수료 계산액이 198원 미만일 경우 198원 적용
            feeAmount.value = 198
        }else {
            feeAmount.value = fee
        }
    }
    /**
     * Run setFeeAmount first, or the old fee is subtracted.
     */
    fun setPayAmount(){
        //결제금액 = 구매금액 - 수수료
        payAmount.value = inputAmount.value!! - feeAmount.value!!
    }

}
