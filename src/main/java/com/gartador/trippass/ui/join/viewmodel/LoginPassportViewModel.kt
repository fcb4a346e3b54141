/*
 * Keeps observable check flags for a passport login form, an Int auth status taking the
 * companion's status values, and a string number. Every value is given in init, so observers start
 * from a known state rather than null.
 */
package com.gartador.trippass.ui.join.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class LoginPassportViewModel(application: Application) : AndroidViewModel(application) {

    var checkId = MutableLiveData<Boolean>()
    var checkPassword = MutableLiveData<Boolean>()
    var checkBirthday = MutableLiveData<Boolean>()
    var checkPhone = MutableLiveData<Boolean>()
    var checkRegistPhone = MutableLiveData<Boolean>()
    var checkAuthInput = MutableLiveData<Boolean>()
    var checkAuthStatus = MutableLiveData<Int>()
    var checkKor = MutableLiveData<Boolean>()
    var sameCurrentNumber = MutableLiveData<String>()

    /**
     * Codes stored in checkAuthStatus. They are plain vals on the companion, so callers read them
     * through LoginPassportViewModel.
     */
    companion object {

        val STATUS_IDLE = 0
        val STATUS_REQUEST = 1
        val STATUS_COMPLETE = 2

    }

    init {
        checkId.value = false
        checkPassword.value = false
        checkBirthday.value = false
        checkPhone.value = false
        checkRegistPhone.value = false
        checkAuthInput.value = false
        // Auth status starts at STATUS_IDLE, while every Boolean check starts false.
        checkAuthStatus.value = STATUS_IDLE
        checkKor.value = false

        sameCurrentNumber.value = ""
    }
}
