package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Derives each item's row and column from its adapter index and the span count alone, ignoring
 * span sizes.
 */
class GridItemDecoration(
    private val spacing: Int = 0,
    private val edgeSpacing: Int = 0,
    private val lastSpacing: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val totalItemCount = parent.adapter?.itemCount ?: 0
        // The cast throws unless the RecyclerView uses a GridLayoutManager.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val isVertical = layoutManager.orientation != GridLayoutManager.HORIZONTAL

        val isFirstRow: Boolean
        val isFirstColumn: Boolean
        val isLastColumn: Boolean

        if (isVertical) {
            isFirstRow = isFirstRow(position, spanCount)
            isFirstColumn = isFirstColumn(position, spanCount)
            isLastColumn = isLastColumn(position, spanCount)
        } else {
            // In a horizontal grid rows and columns swap roles
            isFirstRow = isFirstColumn(position, spanCount)
            isFirstColumn = isFirstRow(position, spanCount)
            // Here the last-column flag depends on whether the item falls in the final group of
            // spanCount items.
            isLastColumn = isLastRow(position, spanCount, totalItemCount)
        }

        // 거터 계산: 각 뷰의 offset = 거터값이 되도록 설정
        outRect.top = if (!isFirstRow) spacing else 0
        // Example: vertical, three spans, position 5: 5 < 3 fails, so top gets spacing; 5 % 3 = 2
        // marks the last column, so left is 0 and right is lastSpacing.
        outRect.left = if (isFirstColumn) lastSpacing else 0
        outRect.right = if (isLastColumn) lastSpacing else edgeSpacing
    }

    private fun isFirstRow(position: Int, spanCount: Int): Boolean {
        // True for indices 0 to 2 with three spans.
        return position < spanCount
    }

    private fun isFirstColumn(position: Int, spanCount: Int): Boolean {
        return (position % spanCount) == 0
    }

    private fun isLastColumn(position: Int, spanCount: Int): Boolean {
        return (position % spanCount) == spanCount - 1
    }

    private fun isLastRow(position: Int, spanCount: Int, totalItemCount: Int): Boolean {
        // With 7 items and 3 spans, positions 6 and above share the last group, 2.
        return position / spanCount == (totalItemCount - 1) / spanCount
    }
}
