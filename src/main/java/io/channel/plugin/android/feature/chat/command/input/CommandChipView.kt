/*
 * Shows one chat command argument as a chip: a name label and an editable value inside a colored
 * card. User actions are reported through four nullable callbacks, and the chip's look is set only
 * when its owner passes a State to setState. setState recolors the card, syncs the text and
 * selection, and rebinds the focus and editor-action listeners to that state's values. Tapping the
 * chip or calling requestChipFocus starts edit mode, which focuses the field and opens the
 * keyboard. Losing focus ends edit mode, and backspace on an empty field asks the owner to remove
 * the chip.
 */
package io.channel.plugin.android.feature.chat.command.input

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewChatCommandChipBinding
import com.dordavel.channel.plugin.android.util.Utils
import com.dordavel.channel.plugin.android.util.io.Keyboard
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec
import kotlin.ranges.IntRange

internal class CommandChipView(context: Context) : BaseView<ChViewChatCommandChipBinding>(context) {

    /**
     * Each callback is optional; while it is null, that event is simply dropped.
     */
    var onChipFocused: (() -> Unit)? = null
    var onChipInputChanged: ((String) -> Unit)? = null
    var onChipRemove: (() -> Unit)? = null
    var onNextClick: (() -> Unit)? = null

    init {
        binding.root.setOnClickListener {
            setEditMode(true)
        }
        binding.chEditChatCommandChipValue.rawInputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.chEditChatCommandChipValue.addTextChangedListener(object  : TextWatcher {
            // Tracks whether the 4dp start margin is already applied, so it is set only when the
            // text goes from empty to non-empty; clearing the text resets the flag.
            private var existMargin: Boolean = false

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                onChipInputChanged?.invoke(p0.toString())

                val textView = binding.chEditChatCommandChipValue
                val params = textView.layoutParams as LinearLayout.LayoutParams

                // keep a start margin only while the input has text
                if (binding.chEditChatCommandChipValue.text.isNullOrEmpty()) {
                    existMargin = false
                    params.marginStart = 0
                } else {
                    if (!existMargin) {
                        existMargin = true
                        params.marginStart = Utils.dpToPx(context, 4f).toInt()
                    }
                }

                // Assigning the params back is what applies the changed margin to the view.
                textView.layoutParams = params
            }
        })

        // backspace on an empty input removes the chip
        binding.chEditChatCommandChipValue.setOnKeyListener { _, keyCode, event ->
            if (binding.chEditChatCommandChipValue.text.isNullOrEmpty()) {
                // Only key-down is handled; returning true consumes the delete key so the empty
                // field does nothing further with it.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DEL -> {
                            onChipRemove?.invoke()
                            true
                        }
                        else -> false
                    }
                } else {
                    false
                }
            } else {
                false
            }
        }
    }

    fun requestChipFocus() {
        setEditMode(true)
    }

    private fun setEditMode(isEditMode: Boolean) {
        if (isEditMode) {
            // Gives the empty field a nonzero width while editing; leaving edit mode sets it back
            // to 0.
            binding.chEditChatCommandChipValue.minimumWidth = Utils.dpToPx(context, 2f).toInt()
            binding.chEditChatCommandChipValue.requestFocus()
            // Posting defers opening the keyboard until after the focus request has been handled
            // on the UI thread.
            binding.chEditChatCommandChipValue.post {
                Keyboard.open(context, binding.chEditChatCommandChipValue)
            }
        } else {
            binding.chEditChatCommandChipValue.minimumWidth = 0
        }
    }

    fun setState(state: State) {
        // set chip state
        binding.chLayoutChatCommandChip.setCardBackgroundColor(
            ColorSpec.Semantic(
                resId = when {
                    // Error wins over focus: with isError and isFocused both true, the card turns
                    // orange.
                    state.isError -> {
                        R.color.ch_bgtxt_orange_lighter
                    }
                    state.isFocused -> {
                        R.color.ch_bgtxt_blue_lighter
                    }
                    else -> {
                        R.color.ch_bg_black_lighter
                    }
                }
            )
        )

        // set name
        binding.chTextChatCommandChipName.text = state.name

        // Skipping setText when the text is unchanged avoids firing the TextWatcher, which would
        // report onChipInputChanged and move the cursor.
        if (state.inputValue != binding.chEditChatCommandChipValue.text?.toString()) {
            binding.chEditChatCommandChipValue.setText(state.inputValue)
        }

        // Passes first as start and last as end, so 2..5 calls setSelection(2, 5); an EMPTY range
        // keeps the current cursor.
        if (state.selection != IntRange.EMPTY) {
            binding.chEditChatCommandChipValue.setSelection(
                state.selection.first,
                state.selection.last
            )
        }

        // The listener captures this state, so onChipFocused fires only if the latest pushed state
        // was not already focused; each setState call replaces the listener.
        binding.chEditChatCommandChipValue.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                if (!state.isFocused) {
                    onChipFocused?.invoke()
                }
            } else {
                setEditMode(false)
            }
        }

        // The last chip shows Done and the others show Next; both actions reach onNextClick below.
        binding.chEditChatCommandChipValue.imeOptions =
            if (state.isLastElement) EditorInfo.IME_ACTION_DONE
            else EditorInfo.IME_ACTION_NEXT

        binding.chEditChatCommandChipValue.setOnEditorActionListener { view, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_DONE -> {
                    onNextClick?.invoke()
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    fun setChipNameMaxWidth(maxWidth: Int) {
        binding.chTextChatCommandChipName.maxWidth = maxWidth
    }

    override fun initBinding(): ChViewChatCommandChipBinding {
        return ChViewChatCommandChipBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A snapshot the owner supplies on each update; the view reads its fields but never changes
     * them.
     */
    data class State(
        val name: String,
        val inputValue: String,
        val selection: IntRange,
        val isFocused: Boolean,
        val isError: Boolean,
        val isLastElement: Boolean
    )
}
