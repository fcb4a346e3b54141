/*
 * Formats with a new SimpleDateFormat on each call, so no formatter is shared across threads.
 */
package com.gartador.trippass.network.api

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Formats the request time stamps of the envelopes (TimeStemp, yyyyMMddHHmmssSSS).
 */
object DateUtil {
    fun formatDate(pattern: String, date: Date): String = SimpleDateFormat(pattern).format(date)
}
