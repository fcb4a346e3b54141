/*
 * Holds the editable state for a contact-detail screen: a type string that starts as "email", the
 * stored user id, the email and phone inputs starting empty, and a phone-focus flag starting
 * false.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const

class PrivacyInfoModifyDetailViewModel(application: Application) : AndroidViewModel(application) {

    var type = MutableLiveData<String>()
    var id = MutableLiveData<String>()
    var email = MutableLiveData<String>()
    var phone = MutableLiveData<String>()

    var isFocusPhone = MutableLiveData<Boolean>()

    init {
        type.value = "email"
        // Reads the saved user id from keystore-backed preferences, with an empty-string default,
        // when the ViewModel is created.
        id.value = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
        email.value = ""
        phone.value = ""
        isFocusPhone.value = false
    }
}
