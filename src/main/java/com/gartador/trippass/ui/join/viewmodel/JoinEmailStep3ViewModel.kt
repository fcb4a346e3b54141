/*
 * Holds observable flags for an email join step: focus and blank state of the email and
 * auth-number fields, whether auth was requested, and completion.
 */
package com.gartador.trippass.ui.join.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class JoinEmailStep3ViewModel(application: Application) : AndroidViewModel(application) {

    var hasFocusEmail = MutableLiveData<Boolean>()
    var hasFocusAuthNumber = MutableLiveData<Boolean>()
    var isBlankEmail = MutableLiveData<Boolean>()
    var isBlankAuthNumber = MutableLiveData<Boolean>()
    var isRequestAuth = MutableLiveData<Boolean>()
    var isComplete = MutableLiveData<Boolean>()

    /**
     * Blank flags start true and the rest false, so the screen begins empty, unfocused and
     * incomplete, and observers never see null.
     */
    init {
        hasFocusEmail.value = false
        hasFocusAuthNumber.value = false
        isBlankEmail.value = true
        isBlankAuthNumber.value = true
        isRequestAuth.value = false
        isComplete.value = false
    }
}
