/*
 * Applies a language choice from the language dialog in three steps. It first stores the country
 * codes through CountrySaver. It then reloads banner, benefit, notice and popup data on an IO
 * coroutine while the progress indicator shows. Back on the main thread, it switches the app
 * locale and restarts MainActivity without animation. The country string drives both the stored
 * codes and the locale tag, so the two branch chains must cover the same set of countries.
 */
package com.gartador.trippass.ui.main

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.DialogLanguageClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.api.MyApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LanguageClickListener(private val activity: MainActivity) : DialogLanguageClick {
    override fun onClick(language: String, country: String) {
        // Each supported two-letter country maps to its three-letter code, so "JP" stores "JPN"
        // and "JP". Any country outside these eight stores nothing, but the data reload and
        // restart below still run.
        if (country == "KR") {
            CountrySaver.saveCountry(
                Const,
                SharedPreferencesOnKeystore,
                "KOR",
                Const,
                "KR"
            )
        } else if (country == "US") {
            CountrySaver.saveCountry(
                Const,
                SharedPreferencesOnKeystore,
                "USA",
                Const,
                "US"
            )
        } else if (country == "CN") {
            CountrySaver.saveCountry(
                Const,
                SharedPreferencesOnKeystore,
                "CHN",
                Const,
                "CN"
            )
        } else if (country == "TW") {
            CountrySaver.saveCountry(
                Const,
                SharedPreferencesOnKeystore,
                "TWN",
                Const,
                "TW"
            )
        } else if (country == "JP") {
            CountrySaver.saveCountry(
                Const,
                SharedPreferencesOnKeystore,
                "JPN",
                Const,
                "JP"
            )
        } else if (country == "VN") {
            CountrySaver.saveCountry(
                Const,
                SharedPreferencesOnKeystore,
                "VNM",
                Const,
                "VN"
            )
        } else if (country == "TH") {
            CountrySaver.saveCountry(
                Const,
                SharedPreferencesOnKeystore,
                "THA",
                Const,
                "TH"
            )
        } else if (country == "MN") {
            CountrySaver.saveCountry(
                Const,
                SharedPreferencesOnKeystore,
                "MNG",
                Const,
                "MN"
            )
        }

        activity.showProgress()
        // A new scope is built for each click, and any exception thrown inside it goes to the
        // activity's coroutineExceptionHandler.
        val scope = CoroutineScope(Dispatchers.IO + activity.coroutineExceptionHandler)
        scope.launch {
            // The four requests run one after another. If one throws, the remaining requests and
            // the main-thread block below are skipped.
            MyApi().getBanner()
            MyApi().getBenefit()
            MyApi()
                .getNotice()
            MyApi().getMultiPopup()

            val mainLooper = Looper.getMainLooper()
            val handler = Handler(mainLooper)
            // Hiding the progress indicator, changing the locale and starting an activity must
            // happen on the main thread, so this work is posted to the main looper.
            handler.post {
                activity.hideProgress()
                // Most countries map to a plain language tag. China and Taiwan keep a region
                // ("zh-CN", "zh-TW") so the two Chinese variants stay distinct.
                if (country == "KR") {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("ko"))
                } else if (country == "US") {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))
                } else if (country == "CN") {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("zh-CN"))
                } else if (country == "TW") {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("zh-TW"))
                } else if (country == "JP") {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("ja"))
                } else if (country == "VN") {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("vi"))
                } else if (country == "TH") {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("th"))
                } else if (country == "MN") {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("mn"))
                }

                // The dialog is dismissed before this activity finishes, so it is not left
                // attached to a closing window.
                activity.permissionDialog.dismiss()
                // A fresh MainActivity is started and this one is finished, so the screen is
                // rebuilt with the new locale and the newly loaded data. Zero transitions after
                // both the start and the finish keep the swap visually instant.
                activity.startActivity(
                    Intent(
                        activity,
                        MainActivity::class.java
                    )
                )
                activity.overridePendingTransition(0, 0)
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
        }

    }
}
