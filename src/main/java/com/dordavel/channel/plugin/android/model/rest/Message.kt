/*
 * A data class holding a message's string id, so messages with equal ids are equal.
 */
package com.dordavel.channel.plugin.android.model.rest

data class Message(
    val id: String,
)
