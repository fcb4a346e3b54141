/*
 * Keeps the LiveData state for an IC card charge screen, with fixed defaults set in init. The
 * running amount in sum grows only through plus and is clamped to a cap derived from onceLimit.
 * convertComma turns amounts into comma-grouped text.
 */
package com.gartador.trippass.ui.traffic.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.util.NumberUtil

class TrafficIcChargeViewModel(application: Application): AndroidViewModel(application) {
    var check = MutableLiveData<Boolean>(); // false : 카드를 갖다대주세요. , true : 읽었습니다.
    var cardNo = MutableLiveData<String>()
    var cardBalance = MutableLiveData<Int>();
    var trafficCardBalance = MutableLiveData<Int>();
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
        trafficCardBalance.value = 0;
        sum.value = 0;
        agree.value = false;
        onceLimit.value = "90000";
        dayLimit.value = "200000";
    }
    /**
     * Depends on the init defaults, because a null sum or onceLimit makes the !! calls throw.
     * Example: with sum at 0, plus(10000) gives 10000, far below the 900,000,000 cap from the
     * default onceLimit.
     */
    fun plus(i : Int) {
        sum.value = sum.value!!+i;
        if(sum.value!! > onceLimit.value!!.toInt()*10000)
            sum.value = onceLimit.value!!.toInt()*10000;
    }
    fun convertComma(i : Int) : String {
        return NumberUtil.getCommaNumberStr(i)
    }
}
