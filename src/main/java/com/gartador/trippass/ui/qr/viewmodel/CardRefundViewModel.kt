/*
 * Holds refund screen values as display strings and formats numbers with thousands separators.
 */
package com.gartador.trippass.ui.qr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.util.NumberUtil
import java.text.DecimalFormat

class CardRefundViewModel(application: Application) : AndroidViewModel(application) {

    var availableRefundAmount: MutableLiveData<String> = MutableLiveData()
    var refundFeePercent: MutableLiveData<String> = MutableLiveData()
    var refundFee: MutableLiveData<String> = MutableLiveData()
    var refundPrice: MutableLiveData<String> = MutableLiveData()
    var visibleClear: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Fee and price start as "0" while amount and percent start blank, so bound views never see
     * null.
     */
    init {
        availableRefundAmount.value = ""
        refundFeePercent.value = ""
        refundFee.value = "0"
        refundPrice.value = "0"
        visibleClear.value = false
    }

    fun makeStringComma(str: String): String {
        return if (str.isEmpty()) ""
        else {
            // Non-numeric text throws from toLong. The replace turns a locale's dot grouping into
            // commas, so "1234567" shows as "1,234,567".
            DecimalFormat("###,###").format(str.toLong()).replace(".", ",")
        }
    }

    fun convertComma(number: Int): String {
        return NumberUtil.getCommaNumberStr(number)
    }
}
