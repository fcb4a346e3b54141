/*
 * Holds the receipt fields as LiveData for the layout to bind to. Each field starts empty, or
 * false for isSended. myName starts with the passport's full name.
 */
package com.gartador.trippass.ui.temp

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.MyApp
import java.text.DecimalFormat

class ReceiptForPresentViewModel(application: Application) : AndroidViewModel(application) {
    var isSended = MutableLiveData<Boolean>()
    var myName = MutableLiveData<String>()
    var name = MutableLiveData<String>()
    var phone = MutableLiveData<String>()
    var amount = MutableLiveData<String>()
    var date = MutableLiveData<String>()
    var tradeNo = MutableLiveData<String>()
    var message = MutableLiveData<String>()

    init {
        // Read once, when the view model is created.
        val userInfo = MyApp.RESPONESDATA.passport
        val emptyString = ""

        isSended.value = false
        myName.value = userInfo.fullName
        name.value = emptyString
        phone.value = emptyString
        amount.value = emptyString
        date.value = emptyString
        tradeNo.value = emptyString
        message.value = emptyString

    }

    /**
     * Empty input gives "". Other input is parsed as a Long and grouped by thousands, so "1234567"
     * becomes "1,234,567". Input with commas or decimals fails to parse. The replace turns a
     * locale's dot grouping separator into commas.
     */
    fun makeStringComma(str: String): String {
        return if (str.isEmpty()) "" else DecimalFormat("###,###").format(str.toLong()).replace(".", ",")
    }
}
