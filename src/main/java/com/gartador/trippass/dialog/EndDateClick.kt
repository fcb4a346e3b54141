/*
 * Writes the day picked in the calendar popup into the end-date text view, logging it first.
 */
package com.gartador.trippass.dialog

import android.widget.TextView
import com.gartador.trippass.base.CalendarDialogClick
import com.gartador.trippass.util.LogUtil
import kotlin.jvm.internal.Ref

/////////////////////////////////////////////////////////////////////////
// 달력팝업 클릭 이벤트 - 종료일
/////////////////////////////////////////////////////////////////////////
class EndDateClick (_tvEndDate: Ref.ObjectRef<TextView>) : CalendarDialogClick {
    private val tvEndDate : Ref.ObjectRef<TextView> = _tvEndDate

    override fun onClick(day: String) {
        LogUtil.d("endDate day[$day]")
        // The TextView is read from the Ref on each click, so the holder must be filled before a
        // tap.
        tvEndDate.element.text = day
    }
}
