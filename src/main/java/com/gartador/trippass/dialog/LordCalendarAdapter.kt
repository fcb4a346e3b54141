/*
 * Backs a month-grid date picker: a RecyclerView adapter that draws 42 cells from LordCalendar's
 * data list and tracks one tapped day. Taps and month changes go through LordCalendar, whose
 * callback reaches refreshView. refreshView rebinds every cell, rewrites the header TextView and
 * stores the shown year and month as strings. onBindViewHolder compares those strings with the
 * entered date, and each cell's index with selectPosition, to pick each cell's look.
 * getSelectedDate joins the stored "yyyy.MM" with the tapped day, or hands back the entered date
 * when no day is tapped.
 */
package com.gartador.trippass.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.custom.LordCalendar
import com.gartador.trippass.databinding.RowCalendarBinding
import com.gartador.trippass.util.LogUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LordCalendarAdapter(
    ctx: Context,
    textViewDate: TextView, date: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val baseCalendar: LordCalendar = LordCalendar(date)

    /**
     * -999 marks "no day picked in the shown month" (a month change drops the pick, as this is a
     * grid index); getSelectedDate then returns the date passed in unchanged.
     */
    private var selectPosition = -999

    /**
     * Example: if the tapped cell holds 7 it is padded to "07", and the result is the stored month
     * string followed by ".07"; a value of 12 stays "12".
     */
    fun getSelectedDate(): String {
        val currentDate = if (selectPosition != -999) {
            val paddedDay: String = if (baseCalendar.data[selectPosition] < 10) {
                "0" + baseCalendar.data[selectPosition]
            } else {
                baseCalendar.data[selectPosition].toString()
            }
            "$selectedDate.$paddedDay"
        } else {
            enterDate
        }
        return currentDate
    }

    /**
     * refreshView sets this to the shown month as yyyy.MM, and year and month to its two parts,
     * for the entered-date match in onBindViewHolder.
     */
    private var selectedDate = ""
    private var year: String = ""
    private var month: String = ""
    private var day: String = ""

    /**
     * Holds only the row inflated last; the bind code reads holder.binding so each cell styles its
     * own views.
     */
    private lateinit var binding: RowCalendarBinding
    private var context: Context = ctx
    private var tvDate: TextView = textViewDate
    private var enterDate: String = date

    /**
     * The init block sits below all fields so that, should LordCalendar run the callback at once,
     * refreshView writes into fields that are already initialized.
     */
    init {
        LogUtil.e("date[$date]")
        baseCalendar.initBaseCalendar { calendar ->
            refreshView(calendar)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LordCalendarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is LordCalendarViewHolder) {
            // Column 0 gets its own color; column 6 and the other columns share one color.
            when (position % 7) {
                0 -> holder.binding.tvDay.setTextColor(
                    context.getColor(R.color.color_f14a76)
                )
                6 -> holder.binding.tvDay.setTextColor(
                    context.getColor(R.color.color_aab0b8)
                )
                else -> holder.binding.tvDay.setTextColor(
                    context.getColor(R.color.color_aab0b8)
                )
            }

            // Only cells of the shown month are visible; lead-in and trailing cells keep their
            // slot but are drawn fully transparent.
            if (position >= baseCalendar.prevMonthTailOffset && position < baseCalendar.prevMonthTailOffset + baseCalendar.currentMonthMaxDate) {
                holder.binding.tvDay.alpha = 1F
            } else {
                holder.binding.tvDay.alpha = 0F
            }

            //entered date
            if (year == enterDate.substring(0, 4) && month == enterDate.substring(5, 7) && baseCalendar.data[position] == enterDate.substring(
                    8,
                    10
                ).toInt()) {
                // Reached when the shown month holds the entered date and this cell's number
                // equals its day; enterDate is read as yyyy.MM.dd by the fixed offsets 0-4, 5-7
                // and 8-10, matching the strings refreshView stores.
                holder.binding.ivOval.setImageResource(R.drawable.shape_calendar_oval_x)
                holder.binding.tvDay.setTextColor(context.getColor(R.color.color_266dff))
                holder.binding.tvDay.setTypeface(null, Typeface.NORMAL)
            }

            // When a pick exists, every other cell is reset to the unselected oval and normal
            // weight, which also clears styling a recycled view carried over.
            if (selectPosition != -999) {
                if (position == selectPosition) {
                    holder.binding.ivOval.setImageResource(R.drawable.shape_calendar_oval)
                    holder.binding.tvDay.setTextColor(context.getColor(R.color.white))
                    holder.binding.tvDay.setTypeface(null, Typeface.BOLD)
                } else {
                    holder.binding.ivOval.setImageResource(R.drawable.shape_calendar_oval_x)
                    holder.binding.tvDay.setTypeface(null, Typeface.NORMAL)
                }
            }

            holder.binding.tvDay.text = baseCalendar.data[position].toString()
            holder.binding.frameItem.setOnClickListener {

                //전월 마지막 부분 클릭 방지
                if (position <= 6 && baseCalendar.data[position] > 10) {
                    return@setOnClickListener
                }

                //다음월 시작부분 클릭 방지
                if (position >= baseCalendar.prevMonthTailOffset + baseCalendar.currentMonthMaxDate) {
                    return@setOnClickListener
                }

                // The pick is kept as a grid index, and the changeRefresh callback redraws the
                // grid to move the highlight.
                selectPosition = position

                baseCalendar.changeRefresh { calendar ->
                    refreshView(calendar)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Six weeks of seven days, so a month fits together with its lead-in cells.
        return 42
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshView(calendar: Calendar) {
        notifyDataSetChanged()

        val dateFormat = SimpleDateFormat("yyyy.MM", Locale.KOREAN)
        val date = dateFormat.format(calendar.time)
        val splitDate = date.split(".")

        // With country code USA, which is also the default when none is stored, the month goes
        // first into year_month; otherwise the year goes first.
        if (SharedPreferencesOnKeystore.getString(
                Const.SHARED_COUNTRY_CODE,
                "USA"
            ) == "USA"
        ) {
            tvDate.text =
                context.getString(R.string.year_month, splitDate[1], splitDate[0])
        } else {
            tvDate.text =
                context.getString(R.string.year_month, splitDate[0], splitDate[1])
        }

        selectedDate = dateFormat.format(calendar.time)
        year = splitDate[0]
        month = splitDate[1]
    }

    fun changeToNextMonth() {
        // Reset first, since a grid index from the old month would point at a different day.
        selectPosition = -999
        baseCalendar.changeToNextMonth { calendar ->
            refreshView(
                calendar
            )
        }
    }

    fun changeToPrevMonth() {
        selectPosition = -999
        baseCalendar.changeToPrevMonth { calendar ->
            refreshView(
                calendar
            )
        }
    }

    inner class LordCalendarViewHolder(val binding: RowCalendarBinding) : RecyclerView.ViewHolder(binding.root)
}
