/*
 * Spaces items in the browse-programs grid. Full-width entries get negative left and right offsets
 * equal to the recycler's start and end padding, so they stretch past it. Grid cells get fixed
 * side and bottom gaps, plus top padding on the first row. Other entry types get no offsets.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BrowseProgramsDecoration @InjectConstructor constructor(private val resources: ResourceProvider) : SpanAwareItemDecoration() {

    private fun getSpanCount() = resources.getInteger(R.integer.browse_programs_span_count)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var itemPosition: Int = parent.getChildAdapterPosition(view)

        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }

        val adapter: GridAdapter = parent.adapter!! as GridAdapter
        when (adapter.itemAt(itemPosition)) {
            is FullWidthEntry -> {
                outRect.left = -1 * resources.getDimensionPixelSize(R.dimen.browse_programs_recycler_start_padding)
                outRect.right = -1 * resources.getDimensionPixelSize(R.dimen.browse_programs_recycler_end_padding)
                return
            }
            is GridCellEntry -> {}
            else -> return
        }

        // A leading full-width item is dropped from the index so rows count only grid cells: with
        // span count 3, adapter position 3 becomes 2, which is row 0.
        if (adapter.hasFullWidthFirstItem()) {
            itemPosition--
        }

        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }

        outRect.top = if (rowFor(itemPosition) == 0) resources.getDimensionPixelSize(R.dimen.available_programs_padding_top) else 0
        outRect.bottom = resources.getDimensionPixelSize(CommonR.dimen.small_12dp)
        outRect.right = resources.getDimensionPixelSize(CommonR.dimen.xxSmall_6dp)
        outRect.left = resources.getDimensionPixelSize(CommonR.dimen.xxSmall_6dp)
    }

    /**
     * Integer division by the span count read from resources; setSpanCount is ignored.
     */
    fun rowFor(columnPosition: Int) = columnPosition / getSpanCount()

    // The span count is read from resources.
    override fun setSpanCount(columnCount: Int) {
    }
}
