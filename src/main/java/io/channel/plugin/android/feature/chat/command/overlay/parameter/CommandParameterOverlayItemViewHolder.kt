/*
 * Renders one parameter row: the requirement icon and its tint are chosen by the required flag,
 * and the parameter's name fills the text view. Because a holder is rebound to different items,
 * each call sets both drawable and tint in either branch, so no icon or color is left over from
 * the previous item.
 */
package io.channel.plugin.android.feature.chat.command.overlay.parameter

import androidx.core.content.ContextCompat
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewCommandParameterOverlayItemBinding
import io.channel.plugin.android.base.view.BaseViewHolder
import io.channel.plugin.android.model.api.ParamDefinition
import io.channel.plugin.android.model.color.ColorSpec

internal class CommandParameterOverlayItemViewHolder(
    binding: ChViewCommandParameterOverlayItemBinding,
) : BaseViewHolder<ChViewCommandParameterOverlayItemBinding>(binding) {

    fun bind(parameterDefinition: ParamDefinition) {
        // Required parameters get the asterisk icon tinted with the orange semantic color, while
        // optional ones get the bold plus icon tinted with the dark text color.
        if (parameterDefinition.required) {
            binding.chImageCommandParameterOverlayItemRequirement.setImageDrawable(
                ContextCompat.getDrawable(binding.root.context, R.drawable.ch_icon_asterisk_small)
            )
            binding.chImageCommandParameterOverlayItemRequirement.setTint(
                ColorSpec.Semantic(
                    R.color.ch_bgtxt_orange_normal
                )
            )
        } else {
            binding.chImageCommandParameterOverlayItemRequirement.setImageDrawable(
                ContextCompat.getDrawable(binding.root.context, R.drawable.ch_icon_plus_bold)
            )
            binding.chImageCommandParameterOverlayItemRequirement.setTint(
                ColorSpec.Semantic(
                    R.color.ch_txt_black_dark
                )
            )
        }

        // The name is written on every bind, whichever branch ran above.
        binding.chImageCommandParameterOverlayItemName.text = parameterDefinition.name
    }
}
