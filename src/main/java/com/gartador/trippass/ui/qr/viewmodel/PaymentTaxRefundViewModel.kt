/*
 * Keeps the observable state of a payment screen with tax handling as MutableLiveData, and turns
 * numbers into comma-grouped text for display. The init block gives every field a starting value,
 * so observers never see null. taxRefundStatus holds one of the three companion status codes.
 */
package com.gartador.trippass.ui.qr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.util.NumberUtil
import java.text.DecimalFormat

class PaymentTaxRefundViewModel(application: Application) : AndroidViewModel(application) {

    var stdlmt = MutableLiveData<Int>()
    var beflmt = MutableLiveData<Int>()
    var haveMoney = MutableLiveData<Int>()

    var discount = MutableLiveData<Int>()
    var inputPrice = MutableLiveData<Int>()
    var paymentPrice = MutableLiveData<Int>()

    /**
     * Unlike the numeric fields, this one is kept as text and starts as "0".
     */
    var stackingTaxFree = MutableLiveData<String>()

    var taxRefundStatus = MutableLiveData<Int>()  // normal: 0(default), taxFree: 1, taxRefund: 2
    var taxRefundCalc = MutableLiveData<Boolean>()  // calculate tax refund
    var taxRefundExplain = MutableLiveData<String>()

    init {
        stdlmt.value = 0
        beflmt.value = 0
        haveMoney.value = 0
        discount.value = 0
        inputPrice.value = 0
        paymentPrice.value = 0
        stackingTaxFree.value = "0"
        taxRefundStatus.value = STATUS_TAX_NORMAL
        taxRefundCalc.value = false
        taxRefundExplain.value = ""
    }

    fun makeStringComma(str: String): String {
        if (str.isEmpty()) {
            return ""
        }

        // Grouping follows the default locale, so a locale that groups with dots is mapped back to
        // commas: "1234567" gives "1,234,567". str must hold only an integer, or toLong throws.
        return DecimalFormat("###,###").format(str.toLong()).replace(".", ",")
    }

    fun convertComma(price: Int) = NumberUtil.getCommaNumberStr(price)

    companion object {
        // These are plain vals rather than const, so they are read through the companion at
        // runtime.
        val STATUS_TAX_NORMAL = 0
        val STATUS_TAX_FREE = 1
        val STATUS_TAX_REFUND = 2
    }

}
