package app

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.SpacingItemDecoration

public class GridSpacingItemDecoration @JvmOverloads constructor(
        padding: Int = 0
) : SpacingItemDecoration(padding) {

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        // Base spacing is applied first; the code below only zeroes sides it already set.
        super.getItemOffsets(outRect, view, parent, state)

        // Layouts other than a grid keep only the base spacing.
        val gridLayoutManager = parent.layoutManager as? GridLayoutManager ?: return

        // With 5 items, spanCount 3 and span size 1, the last item is in group 1, so there are 2
        // groups. An empty grid counts 0.
        if (gridLayoutManager.spanGroupCount() == 1) {
            //If the Grid is going in one direction only and is not two-dimensional, then there would be no item offsets in that one direction (either vertical or horizontal)
            if (gridLayoutManager.orientation == GridLayoutManager.VERTICAL) {
                outRect.bottom = 0
            } else {
                // In RTL the trailing edge is on the left, so that side is cleared.
                if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    outRect.left = 0
                } else {
                    outRect.right = 0
                }
            }
        }
    }

    /**
     * Number of span groups (rows or columns) the grid's items fill.
     */
    private fun GridLayoutManager.spanGroupCount(): Int =
            if (itemCount == 0) 0 else spanSizeLookup.getSpanGroupIndex(
                    itemCount - 1,
    spanCount
            ) + 1
}
