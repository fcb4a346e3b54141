/*
 * Declares an AndroidViewModel that holds no state or methods of its own.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class PasswordViewModel(application:Application) : AndroidViewModel(application)
