/*
 * AndroidViewModel with no state of its own beyond the Application.
 */
package com.gartador.trippass.ui.join.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class LoginFaceViewModel(application: Application) : AndroidViewModel(application) {
}
