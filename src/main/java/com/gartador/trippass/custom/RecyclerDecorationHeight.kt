package com.gartador.trippass.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.util.CommonUtil

/**
 * Puts divHeight dp of space below every row but the last, so the gaps fall between rows.
 */
class RecyclerDecorationHeight(private val divHeight: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        if (parent.getChildAdapterPosition(view) != state.itemCount - 1) {
            outRect.bottom = CommonUtil.dpToPx(view.context, divHeight)
        }
    }
}
