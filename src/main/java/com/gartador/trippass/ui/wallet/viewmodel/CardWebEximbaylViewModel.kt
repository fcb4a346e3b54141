/*
 * Holds the same card payment limits and string fields as LiveData, plus a list of passport QR
 * entries. The list is read from the app-wide MyApp.RESPONESDATA when the ViewModel is built.
 */
package com.gartador.trippass.ui.wallet.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.PassportQr_Data

class CardWebEximbaylViewModel(application: Application) : AndroidViewModel(application){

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
     * Assigned once in init from MyApp.RESPONESDATA.passport_qr_arr and never reassigned in this
     * class.
     */
    var passportQr : ArrayList<PassportQr_Data>;
    init{
        passportQr  =  MyApp.RESPONESDATA.passport_qr_arr

        // Limits start at zero and strings start empty, so their values are not null before
        // anything else sets them.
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
