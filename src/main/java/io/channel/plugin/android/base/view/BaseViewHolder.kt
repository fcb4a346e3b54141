package io.channel.plugin.android.base.view

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A ViewHolder over a binding's root that keeps the binding.
 */
abstract class BaseViewHolder<B : ViewBinding>(
    protected val binding: B
) : RecyclerView.ViewHolder(binding.root)
