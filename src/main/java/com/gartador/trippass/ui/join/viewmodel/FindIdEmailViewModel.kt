/*
 * Holds LiveData flags for an email field, starting unfocused and blank, so observers see a value
 * before any input.
 */
package com.gartador.trippass.ui.join.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class FindIdEmailViewModel (application: Application) : AndroidViewModel(application) {
    var hasFocusEmail = MutableLiveData<Boolean>()
    var isBlankEmail = MutableLiveData<Boolean>()

    init {
        hasFocusEmail.value = false
        isBlankEmail.value = true
    }
}
