/*
 * Search bar view that inflates a text field, forwards each watched text change to a replaceable
 * onTextChangeListener, and reads a hint key and an icon size from XML attributes. The init
 * block's lambda looks up onTextChangeListener only when text changes, so assigning the property
 * later still takes effect.
 */
package com.dordavel.channel.plugin.android.view.text_field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChPluginViewSearchBinding
import com.dordavel.channel.plugin.android.util.Utils
import io.channel.plugin.android.base.view.BaseView

class ChSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseView<ChPluginViewSearchBinding>(context, attrs, defStyle) {

    override fun initBinding(): ChPluginViewSearchBinding {
        return ChPluginViewSearchBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        binding.chTextFieldViewSearchKeyword.setWatchedTextChangedListener {
            onTextChangeListener(it)
        }

        attrs?.let {
            val arr = context.obtainStyledAttributes(it, R.styleable.ChSearchView)

            try {
                val hintKey = arr.getString(R.styleable.ChSearchView_ch_search_hintKey)
                binding.chTextFieldViewSearchKeyword.setHintTextKey(hintKey)

                // Without the attribute, the size falls back to 20dp converted to pixels.
                val iconSize = arr.getDimensionPixelSize(
                    R.styleable.ChSearchView_ch_search_iconSize, Utils.dpToPx(context, 20f).toInt()
                )
                // Only the start drawable is kept and resized; the other three positions are set
                // to null, and a missing start icon stays null.
                binding.chTextFieldViewSearchKeyword.setCompoundDrawablesRelative(
                    binding.chTextFieldViewSearchKeyword.compoundDrawablesRelative[0]?.apply {
                        mutate().setBounds(0, 0, iconSize, iconSize)
                    }, null, null, null
                )
            } finally {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                arr.recycle()
            }
        }
    }

    /**
     * Null when the field has no text.
     */
    fun getText() = binding.chTextFieldViewSearchKeyword.text?.toString()
    var onTextChangeListener: (String) -> Unit = {}
}
