/*
 * Holds passport and stay details as LiveData strings for display.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class PassportManageViewModel(application:Application) : AndroidViewModel(application) {

    var countryFlag = MutableLiveData<String>()
    var countryCode = MutableLiveData<String>()
    var faceImageURL = MutableLiveData<String>()
    var PassportNo = MutableLiveData<String>()
    var fullName = MutableLiveData<String>()
    var birthDate = MutableLiveData<String>()
    var Sex = MutableLiveData<String>()
    var issueDate = MutableLiveData<String>()
    var expireDate = MutableLiveData<String>()
    var periodOfStay = MutableLiveData<String>()
    var visaType = MutableLiveData<String>()
    var usArmed = MutableLiveData<String>()


    /**
     * Only five fields get a start value here. countryCode, PassportNo, fullName, birthDate, Sex,
     * issueDate and expireDate stay null until something sets them.
     */
    init {
        faceImageURL.value = ""
        countryFlag.value = ""
        periodOfStay.value = ""
        visaType.value = ""
        // usArmed starts as the string "0" rather than "".
        usArmed.value = "0"
    }
}
