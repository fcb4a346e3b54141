/*
 * Holds the my-page screen state as LiveData: passport flags, face image URL, name, id, version,
 * country code, login state and three alarm toggles. Init gives each one a default, and only the
 * alarm toggles are read from stored settings when the model is built.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const

class MyPageViewModel(application:Application) : AndroidViewModel(application) {

     var isEPassport = MutableLiveData<Boolean>()
     var isFacePassport = MutableLiveData<Boolean>()
     var faceImageURL = MutableLiveData<String>()
     var name = MutableLiveData<String>()
     var id = MutableLiveData<String>()
     var version = MutableLiveData<String>()
     var countryCode = MutableLiveData<String>()
     var alarmAdv:MutableLiveData<Boolean> = MutableLiveData<Boolean>()
     var alarmPassportExpire :MutableLiveData<Boolean> = MutableLiveData<Boolean>()
     var alarmStayExpire:  MutableLiveData<Boolean> = MutableLiveData<Boolean>()
     var isLogin = MutableLiveData<Boolean>()

    init {
        // Both passport flags start true and isLogin starts false, while the text fields start as
        // "".
        isEPassport.value = true
        isFacePassport.value = true
        faceImageURL.value = ""
        name.value = ""
        id.value = ""
        version.value = ""
        countryCode.value = ""
        // Each alarm toggle reads its saved value through SharedPreferencesOnKeystore under its
        // own Const key, with true passed as the fallback value.
        alarmAdv.value = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_ALARM_SET_ADV,true)
        alarmPassportExpire.value = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_ALARM_SET_PASSPORT_EXPIRE,true)
        alarmStayExpire.value = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_ALARM_SET_STAY_EXPIRE,true)
        isLogin.value = false
    }
}
