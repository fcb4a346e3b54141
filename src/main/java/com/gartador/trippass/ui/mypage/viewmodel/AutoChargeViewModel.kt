/*
 * Keeps menu as an Int LiveData that starts at 0 when the ViewModel is created; no other value is
 * set here.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class AutoChargeViewModel(application: Application) : AndroidViewModel(application) {
    var menu = MutableLiveData<Int>()

    init {
        menu.value = 0
    }
}
