/*
 * Sets per-item grid offsets: items whose adapter view type differs from viewType get row-edge and
 * inter-column spacing plus a bottom gap, while items of viewType get edgeSpacing on both sides.
 */
package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(private val bottom: Int, private val spacing: Int, private val edgeSpacing: Int, private val spanCount: Int, private val viewType: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as ones being removed, return here and keep the
        // offsets they were given.
        if (position == RecyclerView.NO_POSITION) return

        val currentItemViewType = parent.adapter?.getItemViewType(position)
        // A missing adapter counts as a non-matching type, so such items also get the grid
        // spacing.
        if (currentItemViewType == null || currentItemViewType != viewType) {
            val isFirstInRow = ((view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: 0) == 0
            val isLastInRow = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: 0 == spanCount - 1

            // With spanCount 3, the item at spanIndex 0 gets left edgeSpacing and right spacing.
            outRect.left = if (isFirstInRow) edgeSpacing else 0
            outRect.right = if (isLastInRow) edgeSpacing else spacing
            outRect.bottom = bottom
        } else {
            // Items of the given view type get edge spacing on both sides.
            outRect.left = edgeSpacing
            outRect.right = edgeSpacing
        }

    }
}
