/*
 * Pairs a meet entity's id with its direction and a nullable engagedAt value stored as a Long.
 */
package io.channel.plugin.android.model.api

import io.channel.plugin.android.model.entity.Entity
import io.channel.plugin.android.model.enumerate.MeetDirection

internal data class MeetFront(
    override val id: String,
    val direction: MeetDirection,
    val engagedAt: Long?,
): Entity
