/*
 * Logs in through getPassport with the given id and password. Only a "0" result leads on: the
 * PIKEY is then requested from the passport fields held on myApp, and the account is stored. The
 * network calls run in this suspend function. The closing UI work is posted to the main looper, so
 * callers need a coroutine and an activity that is still alive.
 */
package com.gartador.trippass.ui.mypage

import android.os.Handler
import android.os.Looper

import com.gartador.trippass.MyApp.Companion.myApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.util.LogUtil

// 패스포트서버로 로그인 검증 및 사용자정보 업데이트 후 pikey 읽기
suspend fun ReRegistActivity.requestPassport(id: String, password: String) {
    val encryptPkey = MyApi().getPassport(id, password)

    // Any result other than "0" skips the PIKEY request and leaves the activity open.
    when(encryptPkey) {
        "0" -> {
            MyApi().getPIKEY(myApp.CountryCode, myApp.PassportNo, myApp.fullName, myApp.birthDate, myApp.Sex)
            LogUtil.d("pikey[${if (SharedPreferencesOnKeystore.getString(Const.SHARED_PIKEY, "").isEmpty()) "" else "****"}]")
        }
    }

    // hideProgress runs on every result, so the spinner clears even when the login fails.
    Handler(Looper.getMainLooper()).post {
        hideProgress()

        when(encryptPkey) {
            "0" -> {
                // 사용자 정보 로컬에 저장
                SharedPreferencesOnKeystore.putString(Const.SHARED_USER_ID, id)
                SharedPreferencesOnKeystore.putString(Const.SHARED_USER_PASS, password)
                SharedPreferencesOnKeystore.putString(Const.SHARED_USER_PHONE, myApp.PhoneNo)
                SharedPreferencesOnKeystore.putString(Const.SHARED_USER_GENDEER, myApp.Sex)
                SharedPreferencesOnKeystore.putString(Const.SHARED_USER_BIRTHDAY, myApp.birthDate)
                SharedPreferencesOnKeystore.putString(Const.SHARED_PASSPORT_NFC, myApp.ePassport)

                // Finishing with a zero transition closes the screen without animation.
                finish()
                overridePendingTransition(0, 0)
            }
        }
    }
}
