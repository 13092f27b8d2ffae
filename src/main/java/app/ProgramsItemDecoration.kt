/*
 * Supplies per-item spacing for a programs RecyclerView whose adapter must be a ProgramsAdapter.
 * Header and title items get no offsets. Other items get side spacing from either the landing
 * padding pair or outer spacing, top spacing from whether they sit in the first row, and bottom
 * spacing from whether they sit in the last row. Rows come from dividing the adapter position by a
 * span count read from integer resources. Grid layouts instead put outer spacing on the left of
 * the first column and on the right of other columns.
 */
package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

class ProgramsItemDecoration @Inject constructor(
    private val adapterType: ProgramsLayout,
    private val sizeCalculator: SizeCalculator,
    private val spanProvider: SpanProvider,
) : RecyclerView.ItemDecoration() {

    /**
     * Width the outer spacing is computed from; the RecyclerView's own width is used while this is 0.
     */
    private var spanCount: Int = 0

    /**
     * Setting 0 restores the fallback to the parent's width.
     */
    fun setSpanCount(count: Int) {
        this.spanCount = count
    }

    private fun purchaseSpanCount(): Int {
        // Read on each call and used both for row index and grid column checks.
        return spanProvider.getInteger(ProgramsR.integer.completed_programs_span_count)
    }

    private fun landingPaddingTop(): Int {
        return spanProvider.getDimensionPixelSize(ProgramsR.dimen.programs_landing_padding_top)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position: Int = parent.getChildAdapterPosition(view)
        // A view being removed has no adapter position, so it keeps the offsets the base call set.
        if (position == RecyclerView.NO_POSITION) return
        // Throws ClassCastException if the list uses any other adapter type.
        val adapter: ProgramsAdapter = parent.adapter as ProgramsAdapter
        val item: ProgramsItem = adapter.getItem(position)

        // The base call has already zeroed outRect, so returning leaves these items flush.
        when (item is ProgramsHeaderItem || item is ProgramsTitleItem) {
            true -> {
                // These items get no offsets
                return
            }
            false -> {
                val baseMetricItemSpanCount = if (spanCount == 0) parent.width else spanCount
                val segmentWidth =
                    sizeCalculator.outerSpacing(baseMetricItemSpanCount)

                val verticalSpace =
                    sizeCalculator.edgeSpacing()
                val horizontalSpace =
                    sizeCalculator.innerSpacing()

                val leftMargin =
                    if (adapterType == ProgramsLayout.Landing) {
                        sizeCalculator.landingHorizontalPadding().first
                    } else {
                        segmentWidth
                    }
                val rightMargin: Int =
                    if (adapterType == ProgramsLayout.Landing) {
                        sizeCalculator.landingHorizontalPadding().second
                    } else {
                        segmentWidth
                    }
                val topMargin =
                    if ((isFirstInRow(position))) {
                        if (adapterType == ProgramsLayout.Landing) {
                            landingPaddingTop()
                        } else {
                            verticalSpace
                        }
                    } else {
                        horizontalSpace
                    }
                // With 5 items and span count 2, the last row is 4 / 2 = 2, so only position 4
                // gets edge spacing below.
                val bottomMargin = when (isLastItem(position, parent)) {
                    true -> verticalSpace
                    false -> horizontalSpace
                }

                if (adapterType is ProgramsLayout.Grid) {
                    // With span count 2, positions 0, 2 and 4 are the left column, with outer
                    // spacing on their left and inner spacing on their right.
                    if ((position % purchaseSpanCount()) == 0) {
                        // left offset
                        outRect.set(segmentWidth, topMargin, horizontalSpace, bottomMargin)
                    } else {
                        // right offset
                        outRect.set(horizontalSpace, topMargin, segmentWidth, bottomMargin)
                    }
                } else {
                    // Landing uses its own left and right padding pair; other non-grid layouts use
                    // outer spacing on both sides.
                    outRect.set(leftMargin, topMargin, rightMargin, bottomMargin)
                }
            }
        }
    }

    // Row index of the given position
    private fun spanOf(position: Int): Int {
        return position / purchaseSpanCount()
    }

    // Whether the item is in the first row
    private fun isFirstInRow(position: Int): Boolean {
        return when (spanOf(position)) {
            0 -> true
            else -> false
        }
    }

    // Whether the item is in the last row
    private fun isLastItem(position: Int, parent: RecyclerView): Boolean {
        val purchaseSpanSize: Boolean
        val itemCount: Int = parent.adapter!!.itemCount
        // True when the item's row equals the row of the adapter's final position.
        purchaseSpanSize = spanOf(position) == spanOf(itemCount - 1)
        return purchaseSpanSize
    }
}
