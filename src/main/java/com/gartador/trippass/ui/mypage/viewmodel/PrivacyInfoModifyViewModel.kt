/*
 * Holds observable state for a screen showing the user id, read from keystore-backed preferences
 * on creation, with email and phone values that start empty until something else sets them.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const

class PrivacyInfoModifyViewModel(application: Application) : AndroidViewModel(application) {

    var id = MutableLiveData<String>()
    var email = MutableLiveData<String>()
    var phone = MutableLiveData<String>()

    init {
        id.value = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
        email.value = ""
        phone.value = ""
    }
}
