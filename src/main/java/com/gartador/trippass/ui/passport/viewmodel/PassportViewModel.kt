/*
 * Holds passport screen values as string LiveData. init seeds them with empty strings, and
 * ePassport with "0", so observers start from known values. countryCode is not seeded and stays
 * null until it is set.
 */
package com.gartador.trippass.ui.passport.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class PassportViewModel(application: Application) : AndroidViewModel(application)  {

    var faceImageURL : MutableLiveData<String> = MutableLiveData()     // 사용자 얼굴이미지 URL
    var countryCode  : MutableLiveData<String> = MutableLiveData()     // 국적코드
    var countryFlag  : MutableLiveData<String> = MutableLiveData()
    var certification: MutableLiveData<String> = MutableLiveData()     // 인증 코드
    var pvc          : MutableLiveData<String> = MutableLiveData()
    var ePassport    : MutableLiveData<String> = MutableLiveData()

    init {
        faceImageURL.value  = ""
        countryFlag.value   = ""
        certification.value = ""
        ePassport.value     = "0"
        pvc.value           = ""
    }
}
