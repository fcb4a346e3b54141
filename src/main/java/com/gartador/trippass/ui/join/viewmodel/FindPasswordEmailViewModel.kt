/*
 * Holds LiveData flags for a form with id, email and auth-number fields: focus and blank state for
 * each field, plus an auth-request flag and a completion flag. The init block seeds every flag as
 * unfocused, blank, not requested and not complete, so observers never see null.
 */
package com.gartador.trippass.ui.join.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class FindPasswordEmailViewModel (application: Application) : AndroidViewModel(application) {
    var hasFocusId = MutableLiveData<Boolean>()
    var hasFocusEmail = MutableLiveData<Boolean>()
    var hasFocusAuthNumber = MutableLiveData<Boolean>()
    var isBlankId = MutableLiveData<Boolean>()
    var isBlankEmail = MutableLiveData<Boolean>()
    var isBlankAuthNumber = MutableLiveData<Boolean>()
    var isRequestAuth = MutableLiveData<Boolean>()
    var isComplete = MutableLiveData<Boolean>()

    init {
        hasFocusId.value = false
        hasFocusEmail.value = false
        hasFocusAuthNumber.value = false
        isBlankId.value = true
        isBlankEmail.value = true
        isBlankAuthNumber.value = true
        isRequestAuth.value = false
        isComplete.value = false
    }
}
