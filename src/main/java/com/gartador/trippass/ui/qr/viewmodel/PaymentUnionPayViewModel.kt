/*
 * Holds a balance and a payment amount kept as text, plus formatters for that amount.
 * makeStringCommaVer2 groups the digits but keeps a decimal part, so text such as "12." or "12.5"
 * keeps its point.
 */
package com.gartador.trippass.ui.qr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.NumberUtil
import java.text.DecimalFormat

class PaymentUnionPayViewModel(application: Application) : AndroidViewModel(application) {

    var balance = MutableLiveData<Int>()
    var paymentPrice = MutableLiveData<String>()

    init {
        balance.value = 0
        paymentPrice.value = "0"
    }

    fun makeStringComma(str: String): String {
        LogUtil.e("makeStringComma[$str]")
        if (str.isEmpty()) {
            return ""
        }

        return DecimalFormat("###,###").format(str.toLong()).replace(".", ",")
    }

    fun makeStringCommaVer2(str: String): String {
        LogUtil.e("makeStringCommaVer2[$str]")

        // Empty input or a lone dot returns an empty string instead of reaching toLong.
        if (str.isEmpty() || str == ".") {
            return ""
        }
        val temp = str.split(".")
        if (temp.size == 1) {
            return DecimalFormat("###,###").format(str.toLong()).replace(".", ",")
        } else {
            // Only the integer part is grouped, and the text after the first dot is appended
            // unchanged: "1234.5" gives "1,234.5" and "1234." gives "1,234.".
            val getComma = DecimalFormat("###,###")
            val econdPoint = getComma.format(temp[0].toLong())
            return econdPoint.replace(".", ",") + "." + temp[1]
        }
    }

    fun convertComma(price: Int) = NumberUtil.getCommaNumberStr(price)

}
