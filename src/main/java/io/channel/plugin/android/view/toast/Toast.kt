/*
 * Shows a short message with an optional icon as a toast, laid out by this custom view and
 * displayed through the platform android.widget.Toast. The icon setter picks how the icon view is
 * filled from the Icon variant, and a null icon hides it. The companion keeps one toast in flight:
 * show cancels the current one and, on Android 11 and later, parks the new toast in nextToast
 * until the old one's hidden callback posts it to the main looper. Callbacks are registered only
 * on Android 11 and later, so on older versions currentToast stays null and each toast is shown at
 * once.
 */
package io.channel.plugin.android.view.toast

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.dordavel.channel.plugin.android.databinding.ChViewBezierToastBinding
import com.dordavel.channel.plugin.android.manager.GlideManager
import com.dordavel.channel.plugin.android.util.AssetUtils
import com.dordavel.channel.plugin.android.util.Utils
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec

class Toast @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): BaseView<ChViewBezierToastBinding>(context, attrs, defStyleAttr) {

    /**
     * Being sealed, an Icon is only an Image or an Emoji, so the icon setter's when covers both,
     * plus null in its else branch.
     */
    sealed class Icon

    class Image(
        @DrawableRes val iconId: Int,
        val tint: ColorSpec?
    ) : Icon()

    class Emoji(
        val emojiName: String
    ) : Icon()

    override fun initBinding(): ChViewBezierToastBinding {
        return ChViewBezierToastBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Delegates to the title view's text, so reads and writes go straight to the bound view.
     */
    private var text: CharSequence by binding.chTextBezierToastTitle::text
    private var icon: Icon? = null
        set(value) {
            // The view is updated before the field is stored, so the stored value always matches
            // what is on screen.
            val iconView = binding.chIconBezierToast
            when (value) {
                is Image -> {
                    iconView.visibility = View.VISIBLE
                    iconView.setImageResource(value.iconId)
                    // Tint is applied only when one is given.
                    value.tint?.let(iconView::setTint)
                }
                is Emoji -> {
                    iconView.visibility = View.VISIBLE
                    // The emoji name is URL-encoded before it is put into the image path.
                    GlideManager.with(context)
                        .load(String.format(
                            "https://cf.channel.io/asset/emoji/images/44/%s.png",
                            AssetUtils.urlEncode(value.emojiName)
                        ))
                        .centerCrop()
                        .dontAnimate()
                        .cacheOrigin()
                        .into(iconView)
                }
                else -> {
                    // GONE rather than INVISIBLE, so the icon takes no space in the layout.
                    iconView.visibility = View.GONE
                }
            }

            field = value
        }

    companion object {

        /**
         * Set only from onToastShown on Android 11 and later, and cleared when that toast is
         * hidden or replaced.
         */
        private var currentToast: android.widget.Toast? = null
        /**
         * Holds one pending toast, so a later assignment replaces any toast still waiting.
         */
        private var nextToast: android.widget.Toast? = null

        fun show(context: Context, message: String, icon: Icon? = null) {
            // Read before the cancel below, which clears currentToast.
            val isShowing = currentToast != null
            currentToast?.cancel()
            currentToast = null

            val toast = android.widget.Toast(context).apply {
                this.view = Toast(context).apply {
                    this.text = message
                    this.icon = icon
                }
                setGravity(
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                    0,
                    Utils.dpToPx(context, 10f).toInt()
                )
                duration = android.widget.Toast.LENGTH_LONG
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                toast.addCallback(object: android.widget.Toast.Callback() {
                    override fun onToastHidden() {
                        currentToast = null
                        // Posting lets the cancelled toast finish hiding before the queued one is
                        // shown.
                        Handler(Looper.getMainLooper()).post {
                            nextToast?.let(android.widget.Toast::show)
                            nextToast = null
                        }
                    }

                    override fun onToastShown() {
                        currentToast = toast
                    }
                })
            }

            // On Android 11+, a new toast waits until the one on screen is hidden
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isShowing) {
                nextToast = toast
            } else {
                toast.show()
            }
        }

        /**
         * Same as show with no icon.
         */
        fun showMessage(context: Context, message: String) {
            show(context, message, null)
        }
    }
}
