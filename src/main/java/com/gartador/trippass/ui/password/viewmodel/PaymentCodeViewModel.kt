/*
 * Keeps a payment code as observable text that starts empty and can be shortened one character at
 * a time from the end, with del ignoring an empty code.
 */
package com.gartador.trippass.ui.password.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class PaymentCodeViewModel(application: Application) : AndroidViewModel(application) {

    var paymentCode = MutableLiveData<String>()

    init {
        paymentCode.value = ""
    }

    fun del() {
        val length = paymentCode.value!!.length
        if (length != 0) {
            paymentCode.value =
                paymentCode.value!!.substring(0, length - 1)
        }
    }
}
