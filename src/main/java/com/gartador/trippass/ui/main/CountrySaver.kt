/*
 * Writes the chosen country to SharedPreferencesOnKeystore twice: the three-letter code (for
 * example "KOR") under SHARED_COUNTRY_CODE and the two-letter code (for example "KR") under
 * SHARED_COUNTRY.
 */
package com.gartador.trippass.ui.main

import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const

object CountrySaver {
    fun saveCountry(
        companion: Const.Companion,
        SharedPreferencesOnKeystore: SharedPreferencesOnKeystore,
        country3: String,
        companion1: Const.Companion,
        country2: String
    ) {
        SharedPreferencesOnKeystore.putString(companion.SHARED_COUNTRY_CODE, country3)
        SharedPreferencesOnKeystore.putString(companion1.SHARED_COUNTRY, country2)
    }
}
