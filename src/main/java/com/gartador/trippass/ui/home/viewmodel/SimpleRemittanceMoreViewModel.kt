/*
 * Empty AndroidViewModel with no state or methods of its own.
 */
package com.gartador.trippass.ui.home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class SimpleRemittanceMoreViewModel(application: Application) : AndroidViewModel(application) {
}
