/*
 * Fetches banner, benefit, notice and multi-popup data one after another, then on the main thread
 * hides progress, maps a country code to an app locale, flags the home wallet for refresh and
 * relaunches MainActivity as the task's remaining screen.
 */
package com.gartador.trippass.ui.mypage

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

import com.gartador.trippass.MyApp
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.main.MainActivity

// Reloads the content, then applies the chosen locale and restarts the main screen.
suspend fun loadLanguage(
    activity: MyPageActivity,
    countryCode: String,
) {
    // The UI block below is posted only after all four calls return.
    MyApi().getBanner()
    MyApi().getBenefit()
    MyApi().getNotice()
    MyApi().getMultiPopup()
    Handler(Looper.getMainLooper()).post {
        activity.hideProgress()
        // An unlisted code, such as "FR", keeps the current locale but still restarts the main
        // screen.
        when (countryCode) {
            "KR" -> AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("ko"))
            "US" -> AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))
            "CN" -> AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("zh-CN"))
            "TW" -> AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("zh-TW"))
            "JP" -> AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("ja"))
            "VN" -> AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("vi"))
            "TH" -> AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("th"))
            "MN" -> AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("mn"))
        }
        MyApp.APPDATA.refreshHomeWallet = true
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("lang", true)
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
        // finishAffinity closes this activity and those beneath it in the task, and the zero
        // transition makes the switch instant.
        activity.finishAffinity()
    }
}
