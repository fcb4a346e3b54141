package com.gartador.trippass.custom

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The month grid of the calendar dialog: 6 weeks of 7 days from Sunday, as day numbers in data.
 * The grid opens on the month of date ("yyyy.MM.dd", today if it doesn't parse); its first
 * prevMonthTailOffset days are the end of the month before, the next currentMonthMaxDate are the
 * shown month and the rest the start of the month after.
 */
class LordCalendar(date: String) {

    companion object {
        private const val DAYS_OF_WEEK = 7
        private const val WEEKS = 6
    }

    private val calendar: Calendar = Calendar.getInstance()

    var prevMonthTailOffset = 0
        private set
    var currentMonthMaxDate = 0
        private set

    val data = arrayListOf<Int>()

    init {
        try {
            calendar.time = SimpleDateFormat("yyyy.MM.dd", Locale.KOREAN).parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    fun initBaseCalendar(refreshCallback: (Calendar) -> Unit) {
        makeMonthDate(refreshCallback)
    }

    fun changeToPrevMonth(refreshCallback: (Calendar) -> Unit) {
        calendar.add(Calendar.MONTH, -1)
        makeMonthDate(refreshCallback)
    }

    fun changeToNextMonth(refreshCallback: (Calendar) -> Unit) {
        calendar.add(Calendar.MONTH, 1)
        makeMonthDate(refreshCallback)
    }

    /**
     * Rebuilds the same month, for a change of selection.
     */
    fun changeRefresh(refreshCallback: (Calendar) -> Unit) {
        makeMonthDate(refreshCallback)
    }

    private fun makeMonthDate(refreshCallback: (Calendar) -> Unit) {
        data.clear()

        calendar.set(Calendar.DATE, 1)
        currentMonthMaxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        prevMonthTailOffset = calendar.get(Calendar.DAY_OF_WEEK) - 1

        makePrevMonthTail(calendar.clone() as Calendar)
        makeCurrentMonth()

        makeNextMonthHead(WEEKS * DAYS_OF_WEEK - (prevMonthTailOffset + currentMonthMaxDate))

        refreshCallback(calendar)
    }

    private fun makePrevMonthTail(calendar: Calendar) {
        calendar.add(Calendar.MONTH, -1)
        val maxDate = calendar.getActualMaximum(Calendar.DATE)
        for (i in 1..prevMonthTailOffset) data.add(maxDate - prevMonthTailOffset + i)
    }

    private fun makeCurrentMonth() {
        for (i in 1..currentMonthMaxDate) data.add(i)
    }

    private fun makeNextMonthHead(nextMonthHeadOffset: Int) {
        for (i in 1..nextMonthHeadOffset) data.add(i)
    }
}
