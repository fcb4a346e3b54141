package com.gartador.trippass.ui.wallet.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/*
Tripay 온라인충전 탭 카드취소
 */
class CardCancelWebViewModel(application: Application) : AndroidViewModel(application){

}
