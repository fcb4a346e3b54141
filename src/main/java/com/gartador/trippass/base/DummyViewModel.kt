/*
 * Empty AndroidViewModel that DummyActivity obtains through ViewModelProvider and binds to its
 * layout.
 */
package com.gartador.trippass.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class DummyViewModel(application: Application) : AndroidViewModel(application) {
}
