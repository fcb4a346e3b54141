/*
 * A text banner whose description can be folded to a short form and expanded, with a toggle button
 * that appears only when there is more text to show. The button label and its visibility are
 * recomputed after each text change or animation finishes, based on the text view's laid-out
 * lines.
 */
package io.channel.plugin.android.feature.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dordavel.channel.plugin.android.databinding.ChViewExpandableTextBannerBinding
import com.dordavel.channel.plugin.android.view.textview.ChTextView
import io.channel.plugin.android.base.view.BaseView

internal class ExpandableTextBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseView<ChViewExpandableTextBannerBinding>(context, attrs, defStyle) {

    init {
        resolveExpandButton()
        // The click decides the direction from the text view's current expanded flag, so the
        // button always does the opposite of what is shown.
        binding.chButtonExpandableTextBanner.setOnClickListener {
            val isExpanded = binding.chTextExpandableTextBanner.isExpanded
            if (isExpanded) {
                collapse()
            } else {
                expand()
            }
        }
    }

    private fun collapse() {
        binding.chButtonExpandableTextBanner.setTextKey("ch.chat_list_card.button.more")
        // The button's visibility is re-checked only after the collapse completes, once the final
        // line layout is known.
        binding.chTextExpandableTextBanner.collapse {
            resolveExpandButton()
        }
    }

    private fun expand() {
        binding.chButtonExpandableTextBanner.setTextKey("ch.messenger.fold")
        binding.chTextExpandableTextBanner.expand {
            resolveExpandButton()
        }
    }

    /**
     * The text counts as cut off when its last visible line has an ellipsis; before the first
     * layout, layout is null and this gives false.
     */
    private val ChTextView.isEllipsized: Boolean
        get() = layout?.let {
            it.getEllipsisCount(lineCount - 1) > 0
        } ?: false

    private fun resolveExpandButton() {
        // Posting defers the check until after the pending layout pass, so lineCount and the
        // ellipsis reflect the new text.
        binding.chTextExpandableTextBanner.post {
            val isExpanded = binding.chTextExpandableTextBanner.isExpanded

            if (isExpanded) {
                // When expanded, the button stays only for text longer than two lines; for
                // example, three lines keep the fold button, while two lines hide it.
                if (binding.chTextExpandableTextBanner.lineCount > 2) {
                    binding.chButtonExpandableTextBanner.visibility = View.VISIBLE
                } else {
                    binding.chButtonExpandableTextBanner.visibility = View.GONE
                }
            } else {
                if (binding.chTextExpandableTextBanner.isEllipsized) {
                    binding.chButtonExpandableTextBanner.visibility = View.VISIBLE
                } else {
                    binding.chButtonExpandableTextBanner.visibility = View.GONE
                }
            }
        }
    }

    fun setDescription(description: String) {
        // Re-checking after setting the text keeps the button in step with the new text length.
        binding.chTextExpandableTextBanner.setText(description)
        resolveExpandButton()
    }

    override fun initBinding(): ChViewExpandableTextBannerBinding {
        return ChViewExpandableTextBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
