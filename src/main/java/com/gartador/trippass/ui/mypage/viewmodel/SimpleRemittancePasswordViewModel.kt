/*
 * Keeps the account balance for a remittance password screen, starting at "0", and formats digit
 * strings with comma thousands separators.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.text.DecimalFormat

class SimpleRemittancePasswordViewModel(application: Application) :
    AndroidViewModel(application) {

    var accountBalance: MutableLiveData<String>

    init {
        accountBalance = MutableLiveData()
        accountBalance.value = "0"
    }

    fun makeStringComma(str: String): String {
        if (str.length == 0)
            return ""

        val df = DecimalFormat("###,###")
        // Empty input already returned "" above; other input must parse as a Long, e.g. "50000"
        // gives "50,000".
        return df.format(str.toLong()).replace(".", ",")
    }

}
