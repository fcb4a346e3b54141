/*
 * Holds a balance starting at 0 and a payment price starting at "0" as LiveData, and offers
 * helpers that format numeric text or ints with thousands separators for display.
 */
package com.gartador.trippass.ui.qr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.NumberUtil
import java.text.DecimalFormat

class PaymentLiquidViewModel(application: Application) : AndroidViewModel(application) {
    fun makeStringComma(strNumber : String) : String {
        LogUtil.e("makeStringComma[" + strNumber + "]")
        // An empty string returns "" rather than failing in toLong. Any non-integer text, such as
        // "1.5", still throws NumberFormatException.
        if (strNumber.isEmpty()) return ""
        // The replace turns a locale's "." grouping separator into ","; for example, "50000"
        // becomes "50,000".
        return DecimalFormat("###,###").format(strNumber.toLong())
            .replace(".", ",")
    }

    var balance : MutableLiveData<Int> = MutableLiveData()
    var paymentPrice : MutableLiveData<String> = MutableLiveData()

    init {
        balance.value = 0
        // The price is held as text, unlike the Int balance, so it can carry the decimal input
        // that makeStringCommaVer2 accepts.
        paymentPrice.value = "0"
    }

    // Groups the integer part with commas and keeps any decimal part as typed
    fun makeStringCommaVer2(qrText: String) : String {
        LogUtil.e("makeStringCommaVer2[" + qrText + "]")
        if (qrText.isNotEmpty() && qrText != ".") {
            val temp = qrText.split(".")
            if (temp.size == 1) return DecimalFormat("###,###").format(qrText.toLong()).replace(".", ",")
            // For example, "2500.75" is split into "2500" and "75" and becomes "2,500.75"; the
            // fraction is never rounded or regrouped.
            return DecimalFormat("###,###").format(temp[0].toLong()).replace(".", ",") + "." + temp[1]
        }
        return ""
    }

    fun convertComma(balance : Int) : String {
        return NumberUtil.getCommaNumberStr(balance)
    }
}
