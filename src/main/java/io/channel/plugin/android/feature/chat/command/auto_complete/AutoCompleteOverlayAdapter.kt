/*
 * Shows auto-complete choices in a RecyclerView and reports which one is tapped. ListAdapter diffs
 * each submitted list with AutoCompleteOverlayDiffUtil. Each row's click hands its Choice to
 * onAutoCompleteClick.
 */
package io.channel.plugin.android.feature.chat.command.auto_complete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordavel.channel.plugin.android.databinding.ChViewAutoCompleteOverlayItemBinding
import io.channel.plugin.android.model.api.Choice

internal class AutoCompleteOverlayAdapter(
    private val onAutoCompleteClick: (Choice) -> Unit,
) : ListAdapter<Choice, AutoCompleteOverlayItemViewHolder>(
    AutoCompleteOverlayDiffUtil()
) {
    override fun onBindViewHolder(holder: AutoCompleteOverlayItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AutoCompleteOverlayItemViewHolder {
        val binding = ChViewAutoCompleteOverlayItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is attached once, when the holder is created, rather than on every bind.
        return AutoCompleteOverlayItemViewHolder(binding).also() { holder ->
            holder.itemView.setOnClickListener {
                // The position is read at click time, so a row moved by a diff still maps to its
                // current item. NO_POSITION, for example while the holder is being removed, makes
                // the click a no-op.
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let(onAutoCompleteClick)
                }
            }
        }
    }
}
