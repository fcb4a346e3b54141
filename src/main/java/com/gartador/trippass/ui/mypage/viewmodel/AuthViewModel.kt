/*
 * Exposes twelve Boolean LiveData flags, one per key in Const, each loaded from
 * SharedPreferencesOnKeystore when the ViewModel is built. Observers read and watch these values.
 * The class writes nothing back to storage, so a changed value lasts only as long as this instance
 * unless it is saved elsewhere.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const

class AuthViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The fields are var, so assigning a new MutableLiveData would leave observers attached to the
     * old object; change .value to keep them updated.
     */
    var finger = MutableLiveData<Boolean>()
    var start = MutableLiveData<Boolean>()
    var passport = MutableLiveData<Boolean>()
    var passportManage = MutableLiveData<Boolean>()
    var qrPayment = MutableLiveData<Boolean>()
    var myWallet = MutableLiveData<Boolean>()
    var myPage = MutableLiveData<Boolean>()
    var traffic = MutableLiveData<Boolean>()
    var setting = MutableLiveData<Boolean>()
    var pointAccount = MutableLiveData<Boolean>()
    var cardManage = MutableLiveData<Boolean>()
    var icCardRelease = MutableLiveData<Boolean>()

    /**
     * Each key is read once, with true as the fallback when nothing is stored. Because .value is
     * set directly, construction must happen on the main thread. Later changes in storage are not
     * picked up by this instance.
     */
    init {
        finger.value = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_FINGER, true)
        start.value = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_START, true)
        passport.value = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_PASSPORT, true)
        passportManage.value = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_PASSPORT_MANAGE, true)
        qrPayment.value = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_QR_PAYMENT, true)
        myWallet.value = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_MY_WALLET, true)
        myPage.value = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_MY_PAGE, true)
        traffic.value = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_TRAFFIC, true)
        setting.value = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_SETTING, true)
        pointAccount.value = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_POINT_ACCOUNT, true)
        cardManage.value = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_CARD_MANAGE, true)
        icCardRelease.value = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_IC_CARD_RELEASE, true)
    }
}
