/*
 * View holder that shows a row of handling buttons in a flow layout and reports which one was
 * tapped. newInstance inflates the binding and wraps it with the listener, and bind then rebuilds
 * the row's children from a HandlingButtonItem on every call.
 */
package io.channel.plugin.android.feature.chat.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnHandlingButtonActionListener
import com.dordavel.channel.plugin.android.activity.chat.model.HandlingButtonItem
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.SupportBotButtonView
import com.dordavel.channel.plugin.android.base.adapter.BaseViewHolder
import com.dordavel.channel.plugin.android.databinding.ChPluginItemMessageHandlingButtonBinding
import com.dordavel.channel.plugin.android.view.layout.ChEndFlowLayout

internal class HandlingButtonHolder private constructor(
    binding: ChPluginItemMessageHandlingButtonBinding,
    private val listener: OnHandlingButtonActionListener?
) : BaseViewHolder(binding.root) {

    private val root: ChEndFlowLayout = binding.root

    fun bind(item: HandlingButtonItem) = with(root) {
        // The holder is reused across items, so old buttons are cleared before new ones are added.
        removeAllViews()
        val buttons = item.buttons
        val isClicked = item.isClicked

        // Once the item is marked clicked, or has no buttons, the whole row is hidden instead of
        // left empty.
        if (isClicked || buttons.isEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE

            // Each button view gets its list position; a tap passes that button's id and name to
            // the listener, and does nothing when the listener is null.
            buttons.forEachIndexed { index, button ->
                addView(
                    SupportBotButtonView(
                        root.context,
                        button.name,
                        index,
                        { _, _ ->
                            listener?.onHandlingButtonClick(button.id, button.name)
                        }
                    )
                )
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(
            parent: ViewGroup,
            listener: OnHandlingButtonActionListener?
        ): HandlingButtonHolder {
            // Inflated without the parent, so the root is not attached to it here.
            val binding = ChPluginItemMessageHandlingButtonBinding.inflate(
                LayoutInflater.from(parent.context)
            )
            return HandlingButtonHolder(binding, listener)
        }
    }
}
