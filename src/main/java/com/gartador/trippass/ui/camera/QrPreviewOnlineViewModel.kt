/*
 * Holds a flash on/off flag as LiveData, starting at false so observers first see off.
 */
package com.gartador.trippass.ui.camera

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class QrPreviewOnlineViewModel(application: Application) : AndroidViewModel(application) {
    var flashOn = MutableLiveData<Boolean>().apply {
        value = false
    }

}
