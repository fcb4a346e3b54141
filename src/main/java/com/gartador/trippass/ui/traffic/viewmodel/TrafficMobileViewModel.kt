/*
 * Holds observable state for the mobile transit card screen: an Int balance, card number, a
 * yyyyMMdd start and end date for the usage query, the trip list, a metro line web address and
 * card type. Construction sets the defaults and then computes the date range, so both dates have
 * values before anything observes them. Balance text comes from NumberUtil through convertComma.
 */
package com.gartador.trippass.ui.traffic.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.ui.traffic.model.TrafficListModel
import com.gartador.trippass.util.NumberUtil

import java.text.DecimalFormat
import java.util.Calendar

/**
 * 모바일 교통카드 액티비티 View Model
 */
class TrafficMobileViewModel (application: Application) : AndroidViewModel(application) {

    // 잔액
    var money = MutableLiveData<Int>()

    // 카드번호
    var cardNumber = MutableLiveData<String>()

    // 사용내역
    var startDate = MutableLiveData<String>()
    /**
     * Neither date has a value until getThreeMonthAgo runs.
     */
    var endDate = MutableLiveData<String>()

    // 교통내역 리스트
    var trafficList = MutableLiveData<ArrayList<TrafficListModel>>()

    // 지하철 노선 웹 URL
    var metroLine = MutableLiveData<String>()

    var cardType = MutableLiveData<String>()
    var cardTypeString = MutableLiveData<String>()



    init {
        money.value = 0
        cardNumber.value = ""
        metroLine.value = "http://www.seoulmetro.co.kr/kr/cyberStation.do?menuIdx=538"
        cardType.value = ""
        cardTypeString.value = ""
        trafficList.value = arrayListOf()

        getThreeMonthAgo()
    }


    /**
     * Needs at least 16 characters, or substring throws; characters 0–15 become four
     * space-separated groups of four.
     */
    fun getBlankCardNo(cardNo: String): String {
        var blankString = ""

        if (cardNo == "") {
            return blankString
        } else {

            val sb = StringBuilder()
            sb.append(cardNo.substring(0, 4))
                .append(' ')
                .append(cardNo.substring(4, 8))
                .append(' ')
                .append(cardNo.substring(8, 12))
                .append(' ')
                .append(cardNo.substring(12, 16))
            blankString = sb.toString()

            return blankString
        }
    }

    /**
    * 카드 번호에 마스킹 추가
    */
    fun getMaskingCardNo(cardNo: String): String {
        var maskingString = ""

        if (cardNo == "") {
            return maskingString
        } else {
            // The middle eight characters are replaced by fixed asterisk groups.
            maskingString = cardNo.substring(0, 4) + " **** **** " + cardNo.substring(12, 16)
            return maskingString
        }

    }


    /**
     * 1개월 전부터 오늘까지의 기본 조회 기간 설정 (yyyyMMdd)
     */
    fun getThreeMonthAgo() {
        var decimalFormat = DecimalFormat("00")

        var today = Calendar.getInstance()

        var year = today.get(Calendar.YEAR).toString()
        // Calendar months are zero-based, hence the +1, and the "00" pattern pads to two digits,
        // so zero-based month 2 becomes "03".
        var month = decimalFormat.format((today.get(Calendar.MONTH) + 1))
        var day = decimalFormat.format(today.get(Calendar.DAY_OF_MONTH))

        var todayString = year + month + day

        endDate.value = todayString

        // Steps back exactly one calendar month; in January the year rolls back too, and a day the
        // previous month lacks is clamped to its last day.
        today.add(Calendar.MONTH, -1)

        year = today.get(Calendar.YEAR).toString()
        month = decimalFormat.format((today.get(Calendar.MONTH) + 1)).toString()
        day = decimalFormat.format(today.get(Calendar.DAY_OF_MONTH)).toString()

        var dateString = year + month + day

        startDate.value = dateString

    }

    /**
     * 잔액 금액 콤마 처리
     */
    fun convertComma(money : Int) : String{
        return NumberUtil.getCommaNumberStr(money)
    }

}
