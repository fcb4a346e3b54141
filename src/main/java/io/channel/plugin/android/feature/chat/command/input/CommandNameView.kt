/*
 * Shows a command name, given with its leading slash, in a view whose layout is inflated through
 * view binding.
 */
package io.channel.plugin.android.feature.chat.command.input

import android.content.Context
import android.view.LayoutInflater

import com.dordavel.channel.plugin.android.databinding.ChViewChatCommandNameBinding

import io.channel.plugin.android.base.view.BaseView

internal class CommandNameView : BaseView<ChViewChatCommandNameBinding> {

    constructor(context: Context) : super(context)

    override fun initBinding(): ChViewChatCommandNameBinding {
        // Inflates with attachToParent true, so the layout is added to this view as its child.
        return ChViewChatCommandNameBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setText(commandNameWithPrefix: String) {
        binding.chTextChatCommandName.setText(commandNameWithPrefix)
    }


}
