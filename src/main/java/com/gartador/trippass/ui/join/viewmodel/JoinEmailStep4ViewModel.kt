/*
 * Holds observable flags for an id join step: focus and blank state of the id and recommender-code
 * fields, whether the id is unusable, and completion.
 */
package com.gartador.trippass.ui.join.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class JoinEmailStep4ViewModel(application: Application) : AndroidViewModel(application) {

    var hasFocusId = MutableLiveData<Boolean>()
    var hasFocusRecomenderCode = MutableLiveData<Boolean>()
    var isBlankId = MutableLiveData<Boolean>()
    var isBlankRecommendCode = MutableLiveData<Boolean>()
    var isCantUseId = MutableLiveData<Boolean>()
    var isComplete = MutableLiveData<Boolean>()

    /**
     * Blank flags start true and the rest false, so observers get a non-null starting value for
     * each field.
     */
    init {
        hasFocusId.value = false
        hasFocusRecomenderCode.value = false
        isBlankId.value = true
        isBlankRecommendCode.value = true
        isCantUseId.value = false
        isComplete.value = false
    }
}
