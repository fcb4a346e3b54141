/*
 * A data class holding a session's string id; equality compares only that id.
 */
package com.dordavel.channel.plugin.android.model.rest

data class Session(
    val id: String,
)
