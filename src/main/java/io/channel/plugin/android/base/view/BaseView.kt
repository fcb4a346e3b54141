/*
 * Subclasses supply the binding, which the base builds once and keeps.
 */
package io.channel.plugin.android.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/**
 * A view that inflates its layout through initBinding() when it is created and keeps the binding.
 */
abstract class BaseView<B : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * initBinding runs in the base constructor, before subclass properties are initialized, so
     * overrides must not read them.
     */
    protected val binding: B = initBinding()

    abstract fun initBinding(): B
}
