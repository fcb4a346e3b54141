/*
 * Kinds of chat list entry; HANDLING_BUTTON is the only one declared.
 */
package com.dordavel.channel.plugin.android.activity.chat.type

enum class MessageType {
    HANDLING_BUTTON
}
