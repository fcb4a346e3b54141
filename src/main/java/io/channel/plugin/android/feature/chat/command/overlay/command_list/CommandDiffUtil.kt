/*
 * Tells the list which command rows moved and which need rebinding.
 */
package io.channel.plugin.android.feature.chat.command.overlay.command_list

import androidx.recyclerview.widget.DiffUtil
import io.channel.plugin.android.model.api.Command

/**
 * Commands are the same item when their ids match, and unchanged when they are equal.
 */
internal object CommandDiffUtil : DiffUtil.ItemCallback<Command>() {
    override fun areItemsTheSame(oldItem: Command, newItem: Command): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Command, newItem: Command): Boolean {
        // DiffUtil asks this only after the ids match; it relies on Command's equals, so a row is
        // rebound when equals reports a change.
        return oldItem == newItem
    }
}
