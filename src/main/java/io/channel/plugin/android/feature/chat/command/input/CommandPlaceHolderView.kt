package io.channel.plugin.android.feature.chat.command.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewChatCommandPlaceholderBinding
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.rx.subjects.PublishSubject
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.extension.bind
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.view.toast.Toast
import java.util.concurrent.TimeUnit

class CommandPlaceHolderView(context: Context): BaseView<ChViewChatCommandPlaceholderBinding>(context) {
    var onPlaceholderFocusedListener: (() -> Unit)? = null
    var onBackspacePressListener: (() -> Unit)? = null
    var onDoneClick: (() -> Unit)? = null

    private val subject = PublishSubject.create<Unit>()

    init {
        // Typed text is discarded; the attempt is reported through a throttled toast
        binding.chEditCommandPlaceholder.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the text below fires afterTextChanged again with empty content, and
                // this return stops that second pass from emitting another toast event.
                if (s.isNullOrEmpty()) return

                binding.chEditCommandPlaceholder.setText("")
                subject.onNext(Unit)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        binding.chEditCommandPlaceholder.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onPlaceholderFocusedListener?.invoke()
            }
        }
        binding.chEditCommandPlaceholder.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                onBackspacePressListener?.invoke()
                return@setOnKeyListener true
            }
            false
        }
        binding.chEditCommandPlaceholder.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onDoneClick?.invoke()
                return@setOnEditorActionListener true
            }
            false
        }
        // throttleFirst passes the first event and drops the rest for 3000 ms; for example, typing
        // at 0, 1 and 4 seconds shows toasts at 0 and 4 seconds.
        subject.throttleFirst(3000L, TimeUnit.MILLISECONDS)
            .subscribe {
                Toast.show(
                context,
                ResUtils.getString(context, "ch.command_input.toast.typing_attempt"),
                Toast.Image(
                    R.drawable.ch_icon_arrow_hook_left_up,
                    ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_light)
                )
            ) }
            .bind(this)
    }

    /**
     * Passing true attaches the inflated layout as a child of this view.
     */
    override fun initBinding(): ChViewChatCommandPlaceholderBinding =
        ChViewChatCommandPlaceholderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * If focus is gained, the focus listener above runs and invokes onPlaceholderFocusedListener.
     */
    fun requestPlaceholderFocus() {
        binding.chEditCommandPlaceholder.requestFocus()
    }

    /**
     * Only the hint changes, and typed text is still discarded in every state.
     */
    fun setState(state: CommandPlaceholderType) {
        binding.chEditCommandPlaceholder.hint = ResUtils.getString(
            context,
            when (state) {
                CommandPlaceholderType.ExistRequired -> "ch.command_input.placeholder.add_required_parameters"
                CommandPlaceholderType.ExistParameter -> "ch.command_input.placeholder.add_optional_parameters"
                CommandPlaceholderType.ExecuteDirectly -> "ch.command_input.placeholder.execute_with_button"
            }
        )
    }
}
