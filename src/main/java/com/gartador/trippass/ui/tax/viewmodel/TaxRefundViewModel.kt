/*
 * Holds the tax-refund screen's filter and list state as LiveData, plus helpers that format
 * amounts and fill a date range. The init block gives every field a non-null default, which the
 * `!!` reads of taxRefundList rely on. The list methods change one ArrayList in place and then
 * assign it back to itself so observers hear about it. Each set...Ago method writes today into the
 * end view and a shifted date into the start view, then copies both strings into startDate and
 * endDate.
 */
package com.gartador.trippass.ui.tax.viewmodel

import android.app.Application
import android.widget.TextView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.ui.tax.model.TaxRefundModel
import java.text.DecimalFormat
import java.util.Calendar

class TaxRefundViewModel(application: Application) : AndroidViewModel(application) {
    var typeOrder = MutableLiveData<String>()
    var timeOrder = MutableLiveData<String>()
    var startDate = MutableLiveData<String>()
    var endDate = MutableLiveData<String>()
    var taxRefundList = MutableLiveData<ArrayList<TaxRefundModel>>()
    var refundableAmount = MutableLiveData<String>()
    var refundCompletedAmount = MutableLiveData<String>()
    var isAirport = MutableLiveData<Boolean>()

    init {
        typeOrder.value = "0"
        timeOrder.value = "0"
        startDate.value = ""
        endDate.value = ""
        taxRefundList.value = arrayListOf()
        refundableAmount.value = "0"
        refundCompletedAmount.value = "0"
        isAirport.value = false
    }

    fun clearTaxRefundList() {
        taxRefundList.value!!.clear()
        // Assigning the same list back is what notifies observers; clear() alone changes the
        // contents silently.
        taxRefundList.value = taxRefundList.value
    }
    fun initTaxRefundList(arr: ArrayList<TaxRefundModel>){
        taxRefundList.value!!.clear()
        // Copies arr into the existing list instance one item at a time; an empty arr gives an
        // empty range, so the list stays cleared.
        for(i in 0 .. arr.size-1) {
            taxRefundList.value!!.add(arr[i])
        }
        taxRefundList.value = taxRefundList.value
    }
    /**
     * Empty input returns "", while other input is parsed as a Long, so text with non-digits
     * throws; "1234567" becomes "1,234,567", and the replace turns '.' separators into commas in
     * locales that group with dots.
     */
    fun makeStringComma(str: String): String =
        if (str.isEmpty()) "" else DecimalFormat("###,###").format(str.toLong()).replace(".", ",")
    fun setOneMonthAgo(startTextView: TextView, endTextText: TextView)
    {
        // The "00" pattern pads to two digits, so month 3 prints as "03".
        val dateFormatter = DecimalFormat("00")
        val c = Calendar.getInstance()
        // Calendar.MONTH counts from zero, hence the +1; the result has the form year.MM.dd.
        var nowDate = "${c.get(Calendar.YEAR)}.${dateFormatter.format(c.get(Calendar.MONTH) + 1)}.${dateFormatter.format(c.get(Calendar.DAY_OF_MONTH))}"
        endTextText.setText(nowDate)
        // If the earlier month is shorter, Calendar clamps the day, so the 31st moved back into a
        // 30-day month becomes the 30th.
        c.add(Calendar.MONTH, -1)
        val nowDate2 = "${c.get(Calendar.YEAR)}.${dateFormatter.format(c.get(Calendar.MONTH) + 1)}.${dateFormatter.format(c.get(Calendar.DAY_OF_MONTH))}"
        startTextView.setText(nowDate2)
        // The LiveData gets the same strings as the views, so both show one range.
        startDate.value = nowDate2
        endDate.value = nowDate
    }
    fun setThreeMonthAgo(startTextView: TextView, endTextText: TextView)
    {
        val dateFormatter = DecimalFormat("00")
        val c = Calendar.getInstance()
        var nowDate = "${c.get(Calendar.YEAR)}.${dateFormatter.format(c.get(Calendar.MONTH) + 1)}.${dateFormatter.format(c.get(Calendar.DAY_OF_MONTH))}"
        endTextText.setText(nowDate)
        // Same clamping rule as the one-month range, applied three months back.
        c.add(Calendar.MONTH, -3)
        val nowDate2 = "${c.get(Calendar.YEAR)}.${dateFormatter.format(c.get(Calendar.MONTH) + 1)}.${dateFormatter.format(c.get(Calendar.DAY_OF_MONTH))}"
        startTextView.setText(nowDate2)
        startDate.value = nowDate2
        endDate.value = nowDate
    }
    fun setSixMonthAgo(startTextView: TextView, endTextText: TextView)
    {
        val dateFormatter = DecimalFormat("00")
        val c = Calendar.getInstance()
        var nowDate = "${c.get(Calendar.YEAR)}.${dateFormatter.format(c.get(Calendar.MONTH) + 1)}.${dateFormatter.format(c.get(Calendar.DAY_OF_MONTH))}"
        endTextText.setText(nowDate)
        // Same clamping rule, applied six months back.
        c.add(Calendar.MONTH, -6)
        val nowDate2 = "${c.get(Calendar.YEAR)}.${dateFormatter.format(c.get(Calendar.MONTH) + 1)}.${dateFormatter.format(c.get(Calendar.DAY_OF_MONTH))}"
        startTextView.setText(nowDate2)
        startDate.value = nowDate2
        endDate.value = nowDate
    }

    fun setOneWeekAgo(startTextView: TextView, endTextText: TextView)
    {
        val dateFormatter = DecimalFormat("00")
        val c = Calendar.getInstance()
        var nowDate = "${c.get(Calendar.YEAR)}.${dateFormatter.format(c.get(Calendar.MONTH) + 1)}.${dateFormatter.format(c.get(Calendar.DAY_OF_MONTH))}"
        endTextText.setText(nowDate)
        // Going back 6 days gives a seven-day span, because today is counted too.
        c.add(Calendar.DATE, -6)
        val nowDate2 = "${c.get(Calendar.YEAR)}.${dateFormatter.format(c.get(Calendar.MONTH) + 1)}.${dateFormatter.format(c.get(Calendar.DAY_OF_MONTH))}"
        startTextView.setText(nowDate2)
        startDate.value = nowDate2
        endDate.value = nowDate
    }
}
