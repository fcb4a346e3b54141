/*
 * Writes the day picked in the calendar popup into the start-date text view, logging it first.
 */
package com.gartador.trippass.dialog

import android.widget.TextView
import com.gartador.trippass.base.CalendarDialogClick
import com.gartador.trippass.util.LogUtil
import kotlin.jvm.internal.Ref

/////////////////////////////////////////////////////////////////////////
// 달력팝업 클릭 이벤트 - 시작일
/////////////////////////////////////////////////////////////////////////
class StartDateClick(_tvStartDate: Ref.ObjectRef<TextView>) : CalendarDialogClick {
    private val tvStartDate : Ref.ObjectRef<TextView> = _tvStartDate

    override fun onClick(day: String) {
        LogUtil.d("startDate day[$day]")
        // The TextView is read from the Ref on each click, so the holder must be filled before a
        // tap.
        tvStartDate.element.text = day
    }
}
