/*
 * Declares what each chat list entry must supply: its MessageType, a numeric key and a text key.
 */
package com.dordavel.channel.plugin.android.activity.chat.model

import com.dordavel.channel.plugin.android.activity.chat.type.MessageType

/**
 * An item of the chat's message list, with its type and the keys that identify it.
 */
interface MessageItem {
    val type: MessageType
    val primaryKey: Long
    val secondaryKey: String
}
