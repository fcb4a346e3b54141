/*
 * Converts ISO-8601 duration text to milliseconds through java.time.Duration; "PT1H30M", for
 * example, gives 5400000.
 */
package com.dordavel.channel.plugin.android.util

import java.time.Duration

object DurationUtils {
    /**
     * An ISO-8601 duration such as "PT30M" in milliseconds. Throws for null or text that is not one.
     */
    @JvmStatic
    fun parse(duration: String?): Long = Duration.parse(duration).toMillis()
}
