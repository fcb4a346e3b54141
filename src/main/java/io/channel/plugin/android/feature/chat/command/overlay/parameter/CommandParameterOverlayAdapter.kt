/*
 * Shows a list of ParamDefinition rows in a RecyclerView and passes a tapped row's definition to
 * onParameterClick. ListAdapter diffs each submitted list with CommandParameterDiffUtil,
 * onCreateViewHolder inflates a row and attaches its click listener, and onBindViewHolder hands
 * the item at that position to the holder's bind.
 */
package io.channel.plugin.android.feature.chat.command.overlay.parameter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordavel.channel.plugin.android.databinding.ChViewCommandParameterOverlayItemBinding
import io.channel.plugin.android.model.api.ParamDefinition

internal class CommandParameterOverlayAdapter(
    private val onParameterClick: (ParamDefinition) -> Unit,
) : ListAdapter<ParamDefinition, CommandParameterOverlayItemViewHolder>(CommandParameterDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommandParameterOverlayItemViewHolder {
        val binding = ChViewCommandParameterOverlayItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CommandParameterOverlayItemViewHolder(binding).also {
            // The listener is attached once per holder and reads the position only when tapped, so
            // it stays correct after the holder is recycled for another item.
            it.itemView.setOnClickListener { _ ->
                val position = it.adapterPosition
                // NO_POSITION means the holder is no longer tied to an item, and getItem(-1) would
                // throw, so such a tap is dropped.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val parameter = getItem(position)
                onParameterClick(parameter)
            }
        }
    }

    override fun onBindViewHolder(holder: CommandParameterOverlayItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
