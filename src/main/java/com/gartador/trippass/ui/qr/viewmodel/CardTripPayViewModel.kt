/*
 * An empty AndroidViewModel tied to the Application, with no fields or methods.
 */
package com.gartador.trippass.ui.qr.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class CardTripPayViewModel(application: Application) : AndroidViewModel(application) {


}
