/*
 * Computes pixel offsets for each item in a grid of programs that may have one header item at
 * adapter position 0. getItemOffsets turns the adapter position into a grid position that ignores
 * the header. horizontalOffsets then splits the padded width across the columns, and
 * verticalOffsets picks the top and bottom gaps by row. The width comes from setItemWidth, or from
 * the parent when none was set, and the span count is read again from resources on every call.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

class CarouselItemDecoration @Inject constructor(private val layoutInfo: LayoutInfo, private val scrollInfo: ScrollInfo, private val calculator: Calculator, private val spanProvider: SpanProvider) : RecyclerView.ItemDecoration() {
    /**
     * Zero means unset, and getItemOffsets then uses the RecyclerView's own width.
     */
    private var itemWidth: Int = 0

    private fun spanCount(): Int {
        return spanProvider.getInteger(R.integer.browse_programs_span_count)
    }

    private fun padding(): Int {
        return spanProvider.getDimensionPixelSize(R.dimen.programs_landing_padding_top)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // The non-null assertion and the cast throw if the RecyclerView has no adapter, or has one
        // that is not a HeaderAdapter.
        val adapter = parent.adapter!!
        val headerAdapter = adapter as HeaderAdapter
        val hasHeader = HeaderAdapters.hasHeader(headerAdapter)
        var position = childAdapterPosition
        // The header occupies the first adapter position
        if (hasHeader && position != RecyclerView.NO_POSITION) {
            position--
        }
        // Position -1 gets no offsets. That is the shifted header, or a view with no adapter
        // position.
        if (position != -1) {
            // This is read on each layout pass, so a width set later takes effect the next time
            // offsets are computed.
            var width = itemWidth
            if (width == 0) {
                width = parent.width
            }
            // The column comes from position modulo the span count, so it needs the header-free
            // grid index worked out above.
            val horizontal = horizontalOffsets(position, spanCount(), layoutInfo, scrollInfo, width)
            val left = horizontal.first
            val right = horizontal.second
            val vertical = verticalOffsets(headerAdapter, parent, position, layoutInfo, hasHeader)
            outRect.set(left, vertical.first, right, vertical.second)
        }
    }

    fun setItemWidth(itemWidth: Int) {
        this.itemWidth = itemWidth
    }

    private fun verticalOffsets(headerAdapter: HeaderAdapter, parent: RecyclerView, position: Int, layoutInfo: LayoutInfo, hasHeader: Boolean): Pair<Int, Int> {
        val halfSpacing = layoutInfo.itemSpacing() / 2.0f
        // Only row 0 uses topSpacing; every other row uses half the item spacing above it.
        val firstRowTop = if (isFirstRow(position)) layoutInfo.topSpacing().toFloat() else halfSpacing
        // With no header, the first row takes the padding resource instead of topSpacing, so
        // topSpacing applies only when a header sits above that row.
        val top = if (!hasHeader && isFirstRow(position)) padding().toFloat() else firstRowTop
        var bottom = halfSpacing
        if (isLastRow(position, parent, hasHeader)) {
            bottom = layoutInfo.bottomSpacing().toFloat()
        }
        // Halves are truncated by toInt; for example, itemSpacing 15 gives 7 pixels above and
        // below.
        return Pair(Integer.valueOf(top.toInt()), Integer.valueOf(bottom.toInt()))
    }

    // Spreads the outer paddings and the item spacing evenly over the columns
    private fun horizontalOffsets(position: Int, spanCount: Int, layoutInfo: LayoutInfo, scrollInfo: ScrollInfo, width: Int): Pair<Int, Int> {
        val totalWidth = width.toFloat()
        val paddings = calculator.calculatePaddings(totalWidth, layoutInfo.startPadding(), layoutInfo.endPadding(), scrollInfo.scrollMode())
        paddings.contentWidth()
        val startPadding = paddings.startPadding()
        val endPadding = paddings.endPadding()
        val halfSpacing = layoutInfo.itemSpacing() / 2.0f
        val spans = spanCount.toFloat()
        val spanWidth = totalWidth / spans
        val startInset = startPadding - halfSpacing
        val cellWidth = (totalWidth - startInset - (endPadding - halfSpacing)) / spans
        val column = (position % spanCount).toFloat()
        val columnStart = column * spanWidth
        val cellStart = startInset + (cellWidth * column)
        // For example, with width 1000, two spans, paddings of 40 and 40 and spacing 20: spanWidth
        // is 500, startInset is 30 and cellWidth is 470. Column 0 gets left 40 and right 10, and
        // column 1 gets left 10 and right 40, so both items keep 450 pixels.
        return Pair(Integer.valueOf(((cellStart + halfSpacing) - columnStart).toInt()), Integer.valueOf((((cellWidth + cellStart - halfSpacing) - (spanWidth + columnStart)) * -1).toInt()))
    }

    // Row index of an item position
    private fun rowOf(position: Int): Int {
        // Integer division; for example, with span count 3, position 7 is in row 2.
        return position / spanCount()
    }

    private fun isFirstRow(position: Int): Boolean {
        return rowOf(position) == 0
    }

    private fun isLastRow(position: Int, parent: RecyclerView, hasHeader: Boolean): Boolean {
        // With a header, the last item's grid position is itemCount - 2 because the header takes
        // one adapter slot; without a header it is itemCount - 1.
        if (hasHeader) {
            val adapter = parent.adapter!!
            if (rowOf(adapter.getItemCount() - 2) == rowOf(position)) {
                return true
            }
            return false
        }
        val adapter = parent.adapter!!
        if (rowOf(adapter.getItemCount() + -1) != rowOf(position)) {
            return false
        }
        return true
    }
}
