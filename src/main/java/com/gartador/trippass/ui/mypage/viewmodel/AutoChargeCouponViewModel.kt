/*
 * Empty ViewModel that the coupon auto-charge layout binds as viewModel.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class AutoChargeCouponViewModel(application: Application) : AndroidViewModel(application) {

}
