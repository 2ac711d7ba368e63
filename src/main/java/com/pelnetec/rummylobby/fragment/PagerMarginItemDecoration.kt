/*
 * Gives every RecyclerView item the same margin on all four sides. The margins come from dimension
 * resource ids, and a null or 0 id means no margin.
 */
package com.pelnetec.rummylobby.fragment

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class PagerMarginItemDecoration(
    context: Context,
    @DimenRes horizontalMargin: Int? = 0,
    @DimenRes verticalMargin: Int? = 0
) :
    RecyclerView.ItemDecoration() {
    private val horizontalMarginInPx: Int =
    when {horizontalMargin == null||horizontalMargin==0 -> 0
            else -> context.resources.getDimension(horizontalMargin).toInt()    }
    private val verticalMarginInPx: Int = when{
        verticalMargin == null||verticalMargin==0 -> 0
        else -> context.resources.getDimension(verticalMargin).toInt()    }
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,  state: RecyclerView.State    ) {
        // Each item gets the margin on both sides, so neighbouring items end up two margins apart.
        // With 16 px, that is 32 px between pages.
        outRect.left = horizontalMarginInPx
        outRect.right = horizontalMarginInPx
        outRect.bottom = verticalMarginInPx
        outRect.top = verticalMarginInPx    }
}
