/*
 * Arranges one IntegrationAppButton per contact into centered rows of fixed-width buttons.
 * onMeasure fits as many columns as the width allows, then spreads the children evenly over the
 * resulting rows. It computes every child's rectangle and stores them in positions, and onLayout
 * only applies those rectangles. onLayout therefore relies on a measure pass having run with the
 * current children.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.util.ResUtils
import io.channel.plugin.android.extension.ifTrue
import kotlin.math.max

class LoungeIntegrationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ViewGroup(context, attrs, defStyleAttr) {
    private val buttonWidthSize = ResUtils.getDimen(context, R.dimen.ch_app_messenger_button_width_size)
    private val horizontalSpace = ResUtils.getDimen(context, R.dimen.ch_lounge_integration_button_horizontal_space)
    private val verticalSpace = ResUtils.getDimen(context, R.dimen.ch_lounge_integration_button_vertical_space)
    /**
     * Child bounds in child order, rebuilt by each onMeasure with children; onLayout indexes it by
     * child position.
     */
    private var positions: List<Rect> = listOf()

    var itemClickListener: OnIntegrationClickListener? = null
    /**
     * Rebuilds all children on every assignment, and each button takes the itemClickListener
     * current at that moment, so setting the listener later does not reach existing buttons.
     */
    var appMessengers: List<Contact>? = null
        set(value) {
            field = value
            removeAllViews()
            value?.map {
                IntegrationAppButton(context).apply {
                    setItem(it)
                    setListener(itemClickListener)
                }
            }?.forEach { addView(it) }
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (childCount > 0) {
            for (i in 0 until childCount) {
                // Assumes positions has an entry per child, which holds when the last measure ran
                // after the children were added.
                val position = positions[i]
                val child = getChildAt(i)
                child.layout(
                    position.left,
                    position.top,
                    position.right,
                    position.bottom
                )
            }
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)

            val contentsWidthSize = widthSize - paddingLeft - paddingRight
            // Buttons plus the gaps between them must fit: with content 300, button 60 and space
            // 20, (300+20)/(60+20) gives 4 columns; at least one column is kept even when too
            // narrow.
            val columnCount = max(1, (contentsWidthSize + horizontalSpace) / (buttonWidthSize + horizontalSpace))
            // Ceiling division, so 7 children in 4 columns gives 2 rows.
            val rowCount = childCount / columnCount + ifTrue(childCount % columnCount > 0, 1, 0)

            val widthSpec = MeasureSpec.makeMeasureSpec(buttonWidthSize, MeasureSpec.EXACTLY)
            // Unspecified height lets each button report its natural height.
            val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

            val heights = (0 until childCount).map {
                getChildAt(it).apply {
                    measure(widthSpec, heightSpec)
                }.measuredHeight
            }

            // Spread children evenly over the rows; earlier rows take the remainder
            val columnCounts = (1..rowCount).map { childCount / rowCount + if (childCount % rowCount >= it) 1 else 0 }
            // Turns the per-row counts into (row, column) pairs in child order; 7 children over 2
            // rows give counts [4, 3], so the second row holds fewer buttons than columnCount.
            val positionsImpl = columnCounts.mapIndexed { i, count -> (0 until count).map { i to it } }.flatten()

            // Height of each row is the tallest child in it
            val rowHeightList = positionsImpl
                .mapIndexed { index, pair -> pair.first to heights[index] }
                .groupBy { it.first }
                .mapValues { it.value.maxOf { pair -> pair.second } }
                .toList().sortedBy { it.first }.map { it.second }

            positions = positionsImpl
                .mapIndexed { index, pair ->
                    val width = columnCounts[pair.first] * buttonWidthSize
                    // Half the row's unused width, which centers a row that has fewer buttons than
                    // fit.
                    val dx = (contentsWidthSize - width - (columnCounts[pair.first] - 1) * horizontalSpace) / 2
                    val left = paddingLeft + pair.second * (horizontalSpace + buttonWidthSize) + dx
                    // Offsets by the heights of all earlier rows plus one vertical gap per earlier
                    // row.
                    val top = paddingTop + pair.first * verticalSpace + rowHeightList.take(pair.first).sum()

                    Rect(
                        left,
                        top,
                        left + buttonWidthSize,
                        top + heights[index]
                    )
                }

            // Width always fills the given spec size, while height is the row heights plus the
            // gaps between rows.
            setMeasuredDimension(
                paddingLeft + contentsWidthSize + paddingRight,
                paddingTop + (rowCount - 1) * verticalSpace + rowHeightList.sum() + paddingBottom
            )
        }
    }
}
