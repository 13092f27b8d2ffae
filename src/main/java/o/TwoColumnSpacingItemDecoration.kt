/*
 * Gives each item full spacing on top and on its outer side, and half spacing toward the other
 * column. For spacing 12, the left item gets 12/6, the right item 6/12, and the gap between
 * columns is 12.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TwoColumnSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Two-column grid: even positions are in the left column.
        val layoutPosition = parent.getChildAdapterPosition(view)
        // A view with no adapter position (-1) gives -1 here, so it gets right-column offsets.
        val columnIndex = layoutPosition % 2
        val isFirst = columnIndex == 0

        outRect.apply {
            top = spacing
            bottom = 0
            left = if (isFirst) spacing else spacing / 2
            right = if (isFirst) spacing / 2 else spacing
        }
    }

}
