/*
 * Holds the money, entered price and payment price of a payment screen as LiveData, each starting
 * at zero, with helpers that render amounts with comma grouping.
 */
package com.gartador.trippass.ui.qr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.util.NumberUtil
import java.text.DecimalFormat

class PaymentViewModel(application: Application) : AndroidViewModel(application) {

    var money = MutableLiveData<Int>()
    var inputPrice = MutableLiveData<Int>()
    var paymentPrice = MutableLiveData<Int>()

    init {
        money.value = 0
        inputPrice.value = 0
        paymentPrice.value = 0
    }

    fun makeStringComma(str: String): String {
        if (str.isEmpty()) {
            return ""
        }
        // Dots from a locale's grouping separator become commas, so "1234567" gives "1,234,567".
        return DecimalFormat("###,###").format(str.toLong()).replace(".", ",")
    }

    fun convertComma(price: Int) = NumberUtil.getCommaNumberStr(price)
}
