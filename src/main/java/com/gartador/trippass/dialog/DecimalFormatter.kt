/*
 * Formats a long with a DecimalFormat built from the given pattern on each call.
 */
package com.gartador.trippass.dialog

import java.text.DecimalFormat

object DecimalFormatter {

    @JvmStatic
    fun format(pattern: String?, value: Long): String {
        return DecimalFormat(pattern).format(value)
    }
}
