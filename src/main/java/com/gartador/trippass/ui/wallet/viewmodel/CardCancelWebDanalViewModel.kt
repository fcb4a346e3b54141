package com.gartador.trippass.ui.wallet.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/*
Tripay 온라인충전 다날
 */
class CardCancelWebDanalViewModel(application: Application) : AndroidViewModel(application){


}
