/*
 * Computes an age in whole years from the stored passport birth date.
 */
package com.gartador.trippass.util

import com.gartador.trippass.MyApp
import java.time.LocalDate
import java.time.Period

class EzlUtil {

    companion object {
        fun getManYear(): Int{
            // Parses ISO yyyy-MM-dd and counts only full years, so a birthday not yet reached this
            // year is not counted.
            val birthDate = LocalDate.parse(MyApp.RESPONESDATA.passport.birthDate)
            val today = LocalDate.now()
            val age = Period.between(birthDate, today)
            return age.years
        }
    }

}
