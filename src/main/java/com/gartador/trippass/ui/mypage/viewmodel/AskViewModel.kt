/*
 * Holds one LiveData flag, starting false, that says whether earlier inquiries exist to list.
 */
package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class AskViewModel(application: Application) : AndroidViewModel(application) {
	var existAskList: MutableLiveData<Boolean> = MutableLiveData() // 이전에 등록했던 문의 리스트 존재 여부

	init {
		existAskList.value = false
	}
}
