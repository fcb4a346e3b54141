/*
 * Records one channel's holiday, keeping the date as an unparsed string.
 */
package io.channel.plugin.android.model.api

import io.channel.plugin.android.model.entity.Entity

internal data class Holiday(
    override val id: String,
    val channelId: String,
    val date: String,
): Entity
