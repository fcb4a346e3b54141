/*
 * Text view that animates between a line-limited collapsed state and an unlimited expanded state
 * by changing its layout height. expand measures the collapsed height, lifts the line limit,
 * measures again and animates between the two heights. collapse animates back to that stored
 * height and restores the limit only when the animation ends. Both calls share isAnimating and
 * isExpanded, so a call made mid-animation or in the wrong state is ignored, and collapse relies
 * on an earlier expand having stored collapsedHeight. The optional block runs after the view
 * returns to wrap-content height.
 */
package io.channel.plugin.android.feature.chat.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import com.dordavel.channel.plugin.android.view.textview.ChTextView

internal class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChTextView(context, set, defStyleAttr) {

    /**
     * Read after the parent constructor has applied the attributes, so it holds the line limit
     * from layout XML or style; collapse restores it.
     */
    private val collapsedMaxLines: Int = maxLines
    private val expandInterpolator: Interpolator = AccelerateDecelerateInterpolator()
    private val collapseInterpolator: Interpolator = AccelerateDecelerateInterpolator()
    var isExpanded = false
        private set
    private var isAnimating = false
    /**
     * Zero until the first expand, which sets it; collapse animates down to this value.
     */
    private var collapsedHeight: Int = 0

    /**
     * Re-measures at the current width with unbounded height, so the result is the height the text
     * needs under the current maxLines; it also overwrites measuredWidth and measuredHeight.
     */
    private val currentMeasuredHeight: Int
        get() {
            measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            return measuredHeight
        }

    fun collapse(block: () -> Unit = {}) {
        if (isAnimating.not() && isExpanded) {
            isAnimating = true

            val collapseAnimationInstance = ValueAnimator.ofInt(measuredHeight, collapsedHeight)

            // Reassigning layoutParams requests a new layout, so each animated height takes effect
            // on screen.
            collapseAnimationInstance.addUpdateListener {
                val layoutParams = layoutParams
                layoutParams.height = it.animatedValue as Int
                this.layoutParams = layoutParams
            }

            collapseAnimationInstance.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    // The line limit is restored only here so the full text stays drawn while the
                    // height shrinks.
                    setMaxLines(collapsedMaxLines)
                    layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                    isExpanded = false
                    isAnimating = false
                    block()
                }
            })

            collapseAnimationInstance.interpolator = collapseInterpolator
            collapseAnimationInstance.duration = AnimatingDuration
            collapseAnimationInstance.start()
        }
    }

    fun expand(block: () -> Unit = {}) {
        if (isAnimating.not() && isExpanded.not()) {
            isAnimating = true
            // Order matters: measured before setMaxLines the height is the collapsed one, and
            // measured after it is the full one; for example 3 lines at 60 px, then 10 lines at
            // 200 px, animate from 60 to 200.
            collapsedHeight = currentMeasuredHeight
            val startHeight = collapsedHeight
            setMaxLines(Int.MAX_VALUE)

            val expandAnimationInstance = ValueAnimator.ofInt(startHeight, currentMeasuredHeight)
            expandAnimationInstance.addUpdateListener {
                val layoutParams = layoutParams
                layoutParams.height = it.animatedValue as Int
                this.layoutParams = layoutParams
            }

            expandAnimationInstance.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    // Wrap-content replaces the fixed animated height so later text or width
                    // changes resize the view normally.
                    layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                    isExpanded = true
                    isAnimating = false
                    block()
                }
            })

            expandAnimationInstance.interpolator = expandInterpolator
            expandAnimationInstance.duration = AnimatingDuration
            expandAnimationInstance.start()
        }
    }

    companion object {
        private const val AnimatingDuration = 250L
    }
}
