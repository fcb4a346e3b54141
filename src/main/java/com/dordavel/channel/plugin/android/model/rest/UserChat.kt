/*
 * A data class holding a user chat's string id; equality compares only that id.
 */
package com.dordavel.channel.plugin.android.model.rest

data class UserChat(
    val id: String,
)
