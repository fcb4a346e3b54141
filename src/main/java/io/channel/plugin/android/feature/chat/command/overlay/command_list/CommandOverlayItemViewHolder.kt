/*
 * Fills one overlay row with a command's name, shown after a slash, and its description.
 */
package io.channel.plugin.android.feature.chat.command.overlay.command_list

import com.dordavel.channel.plugin.android.databinding.ChViewCommandOverlayItemBinding
import io.channel.plugin.android.base.view.BaseViewHolder
import io.channel.plugin.android.model.api.Command

internal class CommandOverlayItemViewHolder(
    binding: ChViewCommandOverlayItemBinding
) : BaseViewHolder<ChViewCommandOverlayItemBinding>(binding) {
    fun bind(command: Command) {
        // For a command named "help", the name label reads "/help".
        binding.chTextCommandOverlayItemName.text = "/${command.name}"
        binding.chTextCommandOverlayItemDescription.text = command.description
    }
}
