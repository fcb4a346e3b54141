/*
 * Holds the card screen's state for two card kinds, BC and UPI, as matching sets of LiveData: a
 * registered flag, a password-visibility flag, and card number, expiry, CVC, password and
 * registration date. The init block gives every field a non-null start value. maskingPassword
 * turns a password into a shortened form for display.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.util.LogUtil

class CardManageViewModel(application:Application) : AndroidViewModel(application) {

     var isRegistBcCard = MutableLiveData<Boolean>()
     var isRegistUpiCard = MutableLiveData<Boolean>()
     var isShowBcPassword = MutableLiveData<Boolean>()
     var isShowUpiPassword = MutableLiveData<Boolean>()
     var bcCardNo= MutableLiveData<String>()
     var bcExpireDate= MutableLiveData<String>()
     var bcCvc = MutableLiveData<String>()
     var bcPassword = MutableLiveData<String>()
     var bcRegDate = MutableLiveData<String>()
     var upiCardNo= MutableLiveData<String>()
     var upiExpireDate= MutableLiveData<String>()
     var upiCvc = MutableLiveData<String>()
     var upiPassword = MutableLiveData<String>()
     var upiRegDate = MutableLiveData<String>()

    // Keeps the first two characters of the password and masks the rest
    fun maskingPassword(pwd :String):String{
        var rt = ""
        // An empty password logs and returns the empty string before any substring is taken.
        if(pwd == "")
        {
            LogUtil.e("maskingPassword is empty")
            return rt
        }
        LogUtil.e("maskingPassword is **")
        // For input of two or more characters, the result has exactly two asterisks whatever the
        // length: "1234" and "123456" both become "12**".
        rt = pwd.substring(0,2) + "**"
        return rt
    }

    init {
        // Both cards start unregistered with hidden passwords, and every text field starts as "",
        // so bound views and observers never read null at first.
        isRegistBcCard.value = false
        isRegistUpiCard.value = false
        isShowBcPassword.value = false
        isShowUpiPassword.value = false
        bcCardNo.value = ""
        bcExpireDate.value = ""
        bcCvc.value = ""
        bcPassword.value = ""
        bcRegDate.value = ""
        upiCardNo.value = ""
        upiExpireDate.value = ""
        upiCvc.value = ""
        upiPassword.value = ""
        upiRegDate.value = ""
    }
}
