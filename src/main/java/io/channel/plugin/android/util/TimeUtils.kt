/*
 * Wall-clock time source; it jumps if the device clock is changed.
 */
package io.channel.plugin.android.util

object TimeUtils {
    /**
     * Milliseconds since the epoch.
     */
    @JvmStatic
    fun getCurrentTimestamp(): Long = System.currentTimeMillis()
}
