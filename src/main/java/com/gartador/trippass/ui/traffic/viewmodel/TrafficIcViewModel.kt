/*
 * Holds observable card state that screens read and set directly: link flag, balance, raw and
 * masked number, last request time, trip list and card type. The helper methods only return
 * strings, so callers must store results such as the masked number themselves.
 */
package com.gartador.trippass.ui.traffic.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.ui.traffic.model.IcTrafficRecentlyListModel

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

class TrafficIcViewModel(application: Application) : AndroidViewModel(application) {
    // 연결 상태
    var isLinked = MutableLiveData<Boolean>()
    // 카드 잔액
    var balance = MutableLiveData<String>()
    // 카드 번호
    var cardNumber = MutableLiveData<String>()

    // 카드 마스킹 번호
    var cardMaskingNumber = MutableLiveData<String>()
    // 가장 마지막 요청 시간
    var lastTime = MutableLiveData<String>()
    // 교통리스트
    var trafficList = MutableLiveData<ArrayList<IcTrafficRecentlyListModel>>()

    // 카드 종류
    var cardType = MutableLiveData<String>()
    // 카드 이름
    var cardTypeString = MutableLiveData<String>()


    /**
     * Gives every field a non-null start value, which initTrafficList relies on when it clears
     * trafficList with !!.
     */
    init {
        isLinked.value = false
        trafficList.value = arrayListOf()
        cardNumber.value = ""
        cardMaskingNumber.value = ""
        lastTime.value = ""
        balance.value = "0"
        cardType.value = ""
        cardTypeString.value = ""
    }


    /**
     * Needs at least 16 characters, since fewer throw, and ignores any beyond that;
     * "1234567812345678" gives "1234 5678 1234 5678".
     */
    fun getBlankCardNo(cardNo: String): String {

        return if (cardNo == "") {
            ""
        } else {
            val sb = StringBuilder()
            sb.append(cardNo.substring(0, 4))
                .append(' ')
                .append(cardNo.substring(4, 8))
                .append(' ')
                .append(cardNo.substring(8, 12))
                .append(' ')
                .append(cardNo.substring(12, 16))
            sb.toString()
        }
    }


    /**
     * 카드 번호에 마스킹 추가
     */
    fun getMaskingCardNo(cardNo: String): String {
        return if (cardNo == "") {
            ""
        } else {
            // Keeps only characters 0–3 and 12–15, so "1234567812345678" becomes "1234 **** ****
            // 5678".
            var maskingString = cardNo.substring(0, 4) + " **** **** " + cardNo.substring(12, 16)
            maskingString
        }
    }

    /**
     * 교통 카드 요청 시간 형식 변경
     */
    fun getTimeFormat(time: String): String {
        // Expects epoch milliseconds as text; non-numeric input throws, and the result uses the
        // device's default time zone.
        var startTime: Long = time.toLong()

        var date = SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(Date(startTime))

        return date
    }

    /**
     * 카드 교통 리스트 및 카드 정보 초기화
     */
    fun initTrafficList() {
        cardNumber.value = ""
        cardMaskingNumber.value = ""
        balance.value = "0"
        // Empties the existing list in place without setting a new value, and leaves isLinked,
        // lastTime and the type fields unchanged.
        trafficList.value!!.clear()
    }

    fun makeStringComma(str : String): String {
        if(str.length==0){
            return ""
        }
        var df: DecimalFormat = DecimalFormat("###,###")
        // Commas are stripped before parsing, so "1,234567" yields "1,234,567"; the last replace
        // turns a dot grouping separator into a comma.
        return df.format(str.replace(",", "").toLong()).replace(".", ",")
    }
}
