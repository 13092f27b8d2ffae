/*
 * Sets the padding around each item in a sectioned RecyclerView grid. For each child,
 * getItemOffsets looks up its SectionItem through the SectionedAdapter, gets outer, inner and
 * bottom gaps from GapCalculator sized by the parent's measured width, and chooses the sides from
 * the current LayoutMode. Both the column check and the last-row check use items per row, which is
 * the span count divided by the class span.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Provider

class GridItemDecoration @Injectable constructor(private val spanSizer: GapCalculator,
                         private val layoutProvider: Provider<LayoutMode>,
                         private val spanLookup: ResourceProvider) : RecyclerView.ItemDecoration() {

    /**
     * These are read from resources on each access, so the span values follow the current
     * configuration.
     */
    private val detailSpanCount : Int
        get() {return spanLookup.getInteger(R.integer.program_collection_detail_span_count)}

    private val detailClassSpan : Int
        get() {return spanLookup.getInteger(R.integer.program_collection_detail_class_span)}

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // When a view has no adapter position, the method returns early and outRect keeps whatever
        // it held.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }
        val typedItemPosition = (parent.adapter!! as SectionedAdapter).getItem(itemPosition)!!
        val orientation = typedItemPosition as SectionItem
        val width = parent.measuredWidth
        val leftColumnStartGap = spanSizer.outerGap(width)
        val rightColumnStartGap = spanSizer.innerGap(width)
        val topGap = spanLookup.getDimensionPixelSize(R.dimen.program_details_class_top_spacing)

        val bottomGap = if (!isRightEdge(orientation)) {
            0
        } else {
            spanSizer.bottomGap(width)
        }

        // A single column gets the outer gap on both sides. In the grid, any item that is not
        // first in its row gets the inner gap on the left and the outer gap on the right, so with
        // three per row the middle item is padded like the right one.
        if (layoutProvider.get() == LayoutMode.SingleColumn) {
            outRect.set(leftColumnStartGap, topGap, leftColumnStartGap, bottomGap)
            return
        } else if (isLeftColumn(orientation)) {
            outRect.set(leftColumnStartGap, topGap, rightColumnStartGap, bottomGap)
        } else {
            outRect.set(rightColumnStartGap, topGap, leftColumnStartGap, bottomGap)
        }
    }

    /**
     * Items per row is computed with integer division, for example 4 / 2 = 2, which makes indices
     * 0, 2 and 4 left-column. A class span larger than the span count gives zero, and the modulo
     * then throws ArithmeticException.
     */
    private fun isLeftColumn(orientation: SectionItem) = orientation.indexInSection() % (detailSpanCount / detailClassSpan) == 0

    // true when the item sits in the last row of its section
    private fun fitsEvenly(orientation: SectionItem): Boolean {
        // For example, with 2 per row and a sectionSize of 5: (5 - 1) / 2 = 2. Index 4 matches
        // because 4 / 2 = 2, but index 3 does not because 3 / 2 = 1.
        return (orientation.sectionSize() - 1) / (detailSpanCount / detailClassSpan) ==
                orientation.indexInSection() / (detailSpanCount / detailClassSpan)
    }

    // true for the last row of the last section, which gets a bottom gap
    private fun isRightEdge(orientation: SectionItem): Boolean {
        return when (orientation.sectionIndex()) {
            orientation.sectionCount() - 1 -> {
                fitsEvenly(orientation)
            }
            else -> {
                false
            }
        }
    }
}
