/*
 * Tracks whether the id and password fields are blank on a login screen.
 */
package com.gartador.trippass.ui.join.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    var isBlankId = MutableLiveData<Boolean>()
    var isBlankPassword = MutableLiveData<Boolean>()

    /**
     * Both start true, so the fields count as blank until updated.
     */
    init {
        isBlankId.value = true
        isBlankPassword.value = true
    }
}
