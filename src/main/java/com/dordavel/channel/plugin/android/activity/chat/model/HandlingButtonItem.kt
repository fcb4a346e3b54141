/*
 * Holds the workflow buttons and a clicked flag for one message item of type HANDLING_BUTTON, and
 * each setter returns the item itself so calls can be chained.
 */
package com.dordavel.channel.plugin.android.activity.chat.model

import com.dordavel.channel.plugin.android.activity.chat.type.MessageType
import io.channel.plugin.android.model.api.WorkflowButton

class HandlingButtonItem: MessageItem {
    private var buttons = listOf<WorkflowButton>()
    private var isClicked: Boolean = false

    fun setButtons(buttons: List<WorkflowButton>?): MessageItem {
        // A null argument is stored as an empty list, so getButtons never returns null.
        this.buttons = buttons ?: listOf()
        return this
    }

    fun getButtons() = buttons

    fun isClicked(): Boolean = isClicked

    fun setClicked(isClicked: Boolean): MessageItem {
        this.isClicked = isClicked
        return this
    }

    override val type: MessageType
        get() = MessageType.HANDLING_BUTTON
    override val primaryKey: Long
        get() = Long.MAX_VALUE - 3
    override val secondaryKey: String
        get() = MessageType.HANDLING_BUTTON.name
}
