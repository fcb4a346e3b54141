/*
 * Holds LiveData form state: a gender toggle that defaults to male, and checks for id, given name,
 * surname and birthdate, all seeded false so observers get values at once.
 */
package com.gartador.trippass.ui.join.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class FindPasswordViewModel (application: Application) : AndroidViewModel(application) {
    var isMale = MutableLiveData<Boolean>()
    var checkId = MutableLiveData<Boolean>()
    var checkGivenName = MutableLiveData<Boolean>()
    var checkSurName = MutableLiveData<Boolean>()
    var checkBirthdate = MutableLiveData<Boolean>()

    init {
        isMale.value = true
        checkId.value = false
        checkGivenName.value = false
        checkSurName.value = false
        checkBirthdate.value = false
    }
}
