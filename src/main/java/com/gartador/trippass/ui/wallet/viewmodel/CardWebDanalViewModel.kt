/*
 * Holds the state for a card payment web screen as LiveData: three integer limits and six string
 * fields. Each is set to zero or an empty string at construction, so its value is not null until
 * something else sets it.
 */
package com.gartador.trippass.ui.wallet.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class CardWebDanalViewModel(application: Application) : AndroidViewModel(application){

    var onceLimit = MutableLiveData<Int>()
    var oneDayLimit = MutableLiveData<Int>()
    var oneMonthLimit = MutableLiveData<Int>()

    var catId = MutableLiveData<String>()
    var vanName = MutableLiveData<String>()
    var vanTypeName = MutableLiveData<String>()
    var vanKeyName = MutableLiveData<String>()
    var trsKey = MutableLiveData<String>()
    var apkName = MutableLiveData<String>()


    /**
     * Uses setValue, so this ViewModel must be created on the main thread.
     */
    init{
        onceLimit.value =0
        oneDayLimit.value =0
        oneMonthLimit.value =0

        catId.value = ""
        vanName.value =""
        vanTypeName.value = ""
        vanKeyName.value = ""
        trsKey.value = ""
        apkName.value = ""
    }
}
