/*
 * Describes a channel's operating state: time zone, holidays, whether it is in operation, its time
 * ranges, away and reply-blocking settings, and the next operating time. Gson maps each JSON key
 * through SerializedName. In Kotlin constructor calls, most fields default to empty, false or
 * null. It is an Entity keyed by id, and it exposes the reply-blocking time as a computed
 * duration.
 */
package io.channel.plugin.android.model.api

import com.dordavel.channel.plugin.android.model.rest.TimeRange
import com.dordavel.channel.plugin.android.util.DurationUtils
import io.channel.com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.Entity

internal data class ChannelOperation(
    @SerializedName("id")
    override val id: String,
    @SerializedName("channelId")
    val channelId: String?,
    @SerializedName("defaultOperation")
    val defaultOperation: Boolean,
    @SerializedName("timeZone")
    val timeZone: String,
    @SerializedName("holidays")
    val holidays: List<Holiday>?,
    @SerializedName("todayHoliday")
    val todayHoliday: Boolean?,
    @SerializedName("expectedResponseDelay")
    val expectedResponseDelay: String = "",
    @SerializedName("inOperation")
    val inOperation: Boolean = false,
    @SerializedName("operationTimeScheduling")
    val operationTimeScheduling: Boolean = false,
    @SerializedName("operationTimeRanges")
    val operationTimeRanges: List<TimeRange>? = null,
    @SerializedName("awayOption")
    val awayOption: String = "",
    @SerializedName("blockReplyingAfterClosed")
    val blockReplyingAfterClosed: Boolean = false,
    @SerializedName("blockReplyingAfterClosedTime")
    val blockReplyingAfterClosedTime: String? = null,
    @SerializedName("nextOperatingAt")
    val nextOperatingAt: Long? = null,
    @SerializedName("teamIds")
    val teamIds: List<String>? = null
) : Entity {
    // Parsed block time; the raw value is only used while replying is blocked, parse failures give null
    val blockReplyingAfterClosedTimeDuration: Long?
        get() {
            // When blockReplyingAfterClosed is false, parse receives null whatever
            // blockReplyingAfterClosedTime holds.
            val time = if (blockReplyingAfterClosed) blockReplyingAfterClosedTime else null
            // The duration is parsed again on every access, not cached. runCatching catches any
            // Throwable from parse, not only format errors.
            return runCatching {
                DurationUtils.parse(time)
            }.getOrNull()
        }
}
