/*
 * Holds one flash flag, starting as false, as LiveData that observers can watch.
 */
package com.gartador.trippass.ui.camera

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class QrPreviewViewModel(application: Application) : AndroidViewModel(application) {
    var flashOn: MutableLiveData<Boolean> = MutableLiveData(false)
}
