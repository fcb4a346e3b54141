/*
 * Holds the state of a card charge screen as LiveData fields, each given a default in init so
 * observers see non-null values before a card is read. The UI adds amounts through plus, which
 * keeps the running sum under a cap taken from onceLimit. convertComma formats numbers for
 * display.
 */
package com.gartador.trippass.ui.traffic.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.util.NumberUtil

class TrafficChargeViewModel(application: Application): AndroidViewModel(application) {
    var check = MutableLiveData<Boolean>(); // false : 카드를 갖다대주세요. , true : 읽었습니다.
    var cardNo = MutableLiveData<String>()
    var cardBalance = MutableLiveData<Int>();
    var trafficBalance = MutableLiveData<Int>();
    var sum = MutableLiveData<Int>()
    var onceLimit = MutableLiveData<String>()
    var dayLimit = MutableLiveData<String>()
    var approvalNo = MutableLiveData<String>()
    var approvalDate = MutableLiveData<String>()
    var agree = MutableLiveData<Boolean>(); // 약관 동의 버튼 값.
    init{
        check.value = false;
        cardNo.value = "";
        cardBalance.value = 0;
        trafficBalance.value = 0;
        sum.value = 0;
        agree.value = false;
        onceLimit.value = "90000";
        dayLimit.value = "200000";
    }
    fun plus(i : Int) {
        sum.value = sum.value!!+i;
        // The cap is onceLimit times 10000, so the default "90000" gives 900,000,000. A
        // non-numeric onceLimit makes toInt throw.
        if(sum.value!! > onceLimit.value!!.toInt()*10000)
            sum.value = onceLimit.value!!.toInt()*10000;
    }
    fun convertComma(i : Int) : String {
        return NumberUtil.getCommaNumberStr(i)
    }
}
