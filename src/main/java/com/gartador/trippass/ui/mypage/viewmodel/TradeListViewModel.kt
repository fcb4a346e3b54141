/*
 * Holds the state of a trade history screen as LiveData: a trade type filter, a lookup period, a
 * start and end date, and the list that the adapter displays. initTradeList flattens records into
 * that list by wrapping each run of equal rgDate values in a header row and a footer row.
 * realTradeListSize counts only the real records. The period setters write today and an earlier
 * date into two TextViews and into startDate and endDate. After each in-place list change,
 * tradeList is assigned to itself so that observers are notified.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application
import android.widget.TextView

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.ui.mypage.adapter.TradeListAdapter
import com.gartador.trippass.ui.mypage.model.TradeListModel
import com.gartador.trippass.util.NumberUtil

import java.text.DecimalFormat
import java.text.Format
import java.util.Calendar

class TradeListViewModel(application: Application) : AndroidViewModel(application) {

    var typeOrder         : MutableLiveData<String>                   = MutableLiveData()       // 거래타입
    var timeOrder         : MutableLiveData<String>                   = MutableLiveData()       // 조회기간
    var startDate         : MutableLiveData<String>                   = MutableLiveData()       // 조회시작날짜
    var endDate           : MutableLiveData<String>                   = MutableLiveData()       // 조회종료날짜
    var tradeList         : MutableLiveData<ArrayList<TradeListModel>> = MutableLiveData()      // 거래내역 배열
    var realTradeListSize : MutableLiveData<Int>                       = MutableLiveData()      // 실제 거래내역 사이즈

    /**
     * Seeds every field so observers never see null. The later methods rely on this because they
     * dereference tradeList.value with !!.
     */
    init {
        typeOrder.value         = "전체"
        timeOrder.value         = "1"
        startDate.value         = ""
        endDate.value           = ""
        tradeList.value         = ArrayList<TradeListModel>()
        realTradeListSize.value = 0
    }

    // **************** 거래내역 초기화 함수 시작 ****************
    fun clearTradeList() {

        // The list is cleared in place, so the same instance is kept. Reassigning it on the next
        // line is what makes observers fire.
        tradeList.value!!.clear()
        tradeList.value         = tradeList.value
        realTradeListSize.value = 0
    }

    /**
     * Example: dates A, A, B become header A, record, record, footer, header B, record, and
     * realTradeListSize becomes 3. No footer follows the last group. Only neighbouring records are
     * compared, so equal dates that are not adjacent start separate groups. An empty arr makes the
     * range 0..-1, so the list stays empty and the size is 0. The size parameter is not read.
     */
    fun initTradeList(arr:ArrayList<TradeListModel>, size:Int) {

        // 데이터 초기화
        tradeList.value!!.clear()
        // Counts only body rows, so headers and footers are left out of realTradeListSize.
        var insertIdx = 0

        for(i in 0..arr.size-1) {

            // 1. 헤더타입 삽입
            if(i == 0) {
                tradeList.value!!.add(
                    TradeListModel(
                        TradeListAdapter.VIEW_HEADER, "", "", arr.get(i).rgDate.replace("-", "."), "", "", "", "", "", "",
                        "", "", "", "", "", "", "", ""
                    )
                )

            } else {

                // 2. 푸터, 헤더 생성
                if (!arr.get(i).rgDate.equals(arr.get(i - 1).rgDate)) {

                    // 푸터 삽입
                    tradeList.value!!.add(
                        TradeListModel(
                            TradeListAdapter.VIEW_FOOTER, "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", ""
                        )
                    )

                    // 헤더 삽입
                    tradeList.value!!.add(
                        TradeListModel(
                            TradeListAdapter.VIEW_HEADER, "", "", arr.get(i).rgDate.replace("-", "."), "", "", "", "", "", "",
                            "", "", "", "", "", "", "", ""
                        )
                    )
                }
            }

            // 3. 바디타입 삽입
            arr.get(i).viewType = TradeListAdapter.VIEW_BODY
            // The caller's own objects are added, after their viewType has been overwritten in
            // place.
            tradeList.value!!.add(arr.get(i))
            insertIdx += 1
        }

        // Self-assignment notifies observers of the list that was filled in place.
        tradeList.value         = tradeList.value
        realTradeListSize.value = insertIdx
    }

    // 한달전 설정
    fun setOneMonthAgo(startTextView : TextView, endTextText : TextView) {

        // Pads to two digits, so 3 becomes "03", which keeps the format fixed at yyyy.MM.dd.
        val formatter: Format   = DecimalFormat("00")

        var calendarOne: Calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so +1 is needed. Month value 2 with day 5 gives
        // "yyyy.03.05".
        val endStr: String        = "${calendarOne.get(Calendar.YEAR)}.${formatter.format(calendarOne.get(Calendar.MONTH)+1)}.${formatter.format(calendarOne.get(Calendar.DAY_OF_MONTH))}"
        endTextText.setText(endStr)

        // Calendar.add keeps the day inside the target month. The 31st moved back into a 30-day
        // month becomes the 30th.
        calendarOne.add(Calendar.MONTH, -1)
        val startStr: String      = "${calendarOne.get(Calendar.YEAR)}.${formatter.format(calendarOne.get(Calendar.MONTH)+1)}.${formatter.format(calendarOne.get(Calendar.DAY_OF_MONTH))}"
        startTextView.setText(startStr)

        startDate.value = startStr
        endDate.value   = endStr
    }

    // 일주일전 설정
    fun setOneWeekAgo(startTextView : TextView, endTextText : TextView) {

        val formatter: Format   = DecimalFormat("00")

        // The same steps as the one-month setter are repeated, with only the amount and unit of
        // the offset changing.
        var calendarOne: Calendar = Calendar.getInstance()
        val endStr: String        = "${calendarOne.get(Calendar.YEAR)}.${formatter.format(calendarOne.get(Calendar.MONTH)+1)}.${formatter.format(calendarOne.get(Calendar.DAY_OF_MONTH))}"
        endTextText.setText(endStr)

        // Going back six days, not seven, makes the range seven days long when today is counted.
        calendarOne.add(Calendar.DAY_OF_MONTH, -6)
        val startStr: String      = "${calendarOne.get(Calendar.YEAR)}.${formatter.format(calendarOne.get(Calendar.MONTH)+1)}.${formatter.format(calendarOne.get(Calendar.DAY_OF_MONTH))}"
        startTextView.setText(startStr)

        startDate.value = startStr
        endDate.value   = endStr
    }

    // 6달전 설정
    fun setSixMonthAgo(startTextView : TextView, endTextText : TextView) {

        val formatter: Format   = DecimalFormat("00")

        var calendarOne: Calendar = Calendar.getInstance()
        val endStr: String        = "${calendarOne.get(Calendar.YEAR)}.${formatter.format(calendarOne.get(Calendar.MONTH)+1)}.${formatter.format(calendarOne.get(Calendar.DAY_OF_MONTH))}"
        endTextText.setText(endStr)

        // Going back six months clamps the day to the length of the target month, just as the
        // one-month case does.
        calendarOne.add(Calendar.MONTH, -6)
        val startStr: String      = "${calendarOne.get(Calendar.YEAR)}.${formatter.format(calendarOne.get(Calendar.MONTH)+1)}.${formatter.format(calendarOne.get(Calendar.DAY_OF_MONTH))}"
        startTextView.setText(startStr)

        startDate.value = startStr
        endDate.value   = endStr
    }

    // 3달전 설정
    fun setThreeMonthAgo(startTextView : TextView, endTextText : TextView) {

        val formatter: Format   = DecimalFormat("00")

        var calendarOne: Calendar = Calendar.getInstance()
        val endStr: String        = "${calendarOne.get(Calendar.YEAR)}.${formatter.format(calendarOne.get(Calendar.MONTH)+1)}.${formatter.format(calendarOne.get(Calendar.DAY_OF_MONTH))}"
        endTextText.setText(endStr)

        // Going back three months follows the same clamping rule.
        calendarOne.add(Calendar.MONTH, -3)
        val startStr: String      = "${calendarOne.get(Calendar.YEAR)}.${formatter.format(calendarOne.get(Calendar.MONTH)+1)}.${formatter.format(calendarOne.get(Calendar.DAY_OF_MONTH))}"
        startTextView.setText(startStr)

        startDate.value = startStr
        endDate.value   = endStr
    }

    // 숫자 콤마 반환함수
    fun convertComma(num: Int): String {
        // Delegates to NumberUtil for the comma-grouped text.
        return NumberUtil.getCommaNumberStr(num)
    }
}
