/*
 * Formats Int or Long values with commas every three digits, whatever the locale: 1234567 gives
 * "1,234,567".
 */
package com.gartador.trippass.util

import java.text.DecimalFormat

class NumberUtil {
	companion object {

		fun getCommaNumberStr(value: Long): String {
			val df = DecimalFormat("#,###")
			return df.format(value).replace(".", ",")
		}

		fun getCommaNumberStr(value: Int): String {
			val df = DecimalFormat("#,###")
			return df.format(value).replace(".", ",")
		}
	}
}
