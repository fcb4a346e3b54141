/*
 * An empty view model that backs the push detail layout binding.
 */
package com.gartador.trippass.ui.temp

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class PushDetailViewModel(application: Application) : AndroidViewModel(application)
