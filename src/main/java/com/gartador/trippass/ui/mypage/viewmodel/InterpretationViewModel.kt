/*
 * Holds a phone number, an emergency-display flag and a country flag and name as LiveData, all set
 * in init to "" or false so none starts null.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class InterpretationViewModel(application:Application) : AndroidViewModel(application) {

    var tel = MutableLiveData<String>()
    var isShowEmergency = MutableLiveData<Boolean>()
    var countryFlag = MutableLiveData<String>()
    var countryName = MutableLiveData<String>()
    init {
        tel.value = ""
        isShowEmergency.value = false
        countryFlag.value = ""
        countryName.value = ""
    }
}
