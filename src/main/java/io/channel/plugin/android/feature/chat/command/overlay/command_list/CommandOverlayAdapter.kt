/*
 * Shows a list of Command rows in a RecyclerView, binding each row through
 * CommandOverlayItemViewHolder and passing taps to onCommandClick. Rows are diffed with
 * CommandDiffUtil. The click listener is attached once per holder at creation and looks up the
 * command only when the row is tapped.
 */
package io.channel.plugin.android.feature.chat.command.overlay.command_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordavel.channel.plugin.android.databinding.ChViewCommandOverlayItemBinding
import io.channel.plugin.android.base.adapter.BaseListAdapter
import io.channel.plugin.android.model.api.Command

internal class CommandOverlayAdapter(
    private val onCommandClick: (Command) -> Unit
) : BaseListAdapter<Command, CommandOverlayItemViewHolder>(CommandDiffUtil) {
    override fun onBindViewHolder(holder: CommandOverlayItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommandOverlayItemViewHolder =
        CommandOverlayItemViewHolder(
            binding = ChViewCommandOverlayItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            itemView.setOnClickListener {
                // The position is read at tap time rather than captured at creation, because the
                // holder is reused for other rows; NO_POSITION means the row is no longer bound to
                // an item.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val command = getItem(position)
                onCommandClick(command)
            }
        }
}
