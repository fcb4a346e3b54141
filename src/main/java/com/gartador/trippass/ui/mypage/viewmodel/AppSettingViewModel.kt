package com.gartador.trippass.ui.mypage.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const

class AppSettingViewModel(application: Application) : AndroidViewModel(application) {
	companion object {
		val VERSION_OK = 0
		val VERSION_NEW = 1
	}

	var alarmAdv: MutableLiveData<Boolean> = MutableLiveData() // 광고 알림 설정값
	var alarmPassportExpire: MutableLiveData<Boolean> = MutableLiveData() // 여권만료일 알림 설정값
	var alarmStayExpire: MutableLiveData<Boolean> = MutableLiveData()  // 체류만료일 알림 설정값
	var language: MutableLiveData<String> = MutableLiveData() // 설정한 언어 값
	var version: MutableLiveData<String> = MutableLiveData() // 앱 버전 값
	var isLogin: MutableLiveData<Boolean> = MutableLiveData() // 로그인 상태 (로그인 : true, 로그아웃 : false)
	var versionStatus: MutableLiveData<Int> = MutableLiveData() // 버전 상태 (최신: VERSION_OK, 최신버전 아님: VERSION_NEW)

	init {
		// Each alarm setting is on when nothing has been stored for it yet.
		alarmAdv.value = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_ALARM_SET_ADV, true)
		alarmPassportExpire.value = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_ALARM_SET_PASSPORT_EXPIRE, true)
		alarmStayExpire.value = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_ALARM_SET_STAY_EXPIRE, true)

		language.value = ""
		version.value = ""
		isLogin.value = false
		// Counts as up to date until a version check sets VERSION_NEW.
		versionStatus.value = VERSION_OK
	}
}
