package com.calmevan.callisto.search.results

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calmevan.callisto.R
import kotlin.math.ceil

class ArtistSearchResultsRecycler @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    /*
    Number of columns that should fit across the visible width; item widths are derived from it.
     */
    var numColumnsToShowOnScreen = 1f

    init {
        val leftRightMargins = resources.getDimension(R.dimen.xSmall_8dp).toInt()
        val itemSpacing = itemSpacing().toInt()
        addItemDecoration(SpacingItemDecoration(spaceLeft = leftRightMargins, spaceMiddle = itemSpacing))

        // Removed items disappear immediately instead of animating out.
        itemAnimator = null
    }

    /**
     * The grid scrolls horizontally, so the span count is the number of rows.
     */
    fun setNumRows(numRows: Int) {
        (layoutManager as? GridLayoutManager)?.spanCount = numRows
    }

    private fun itemSpacing() = resources.getDimension(R.dimen.search_results_item_spacing)

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return object : GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false) {
            /**
             * This runs for every item's layout params, so each item's width is rewritten to fit
             * numColumnsToShowOnScreen across the view. Returning true keeps the adjusted params.
             */
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                // Fall back to the recycler's measured width while the layout manager has no width yet.
                val width = if (width > 0) width else measuredWidth
                // Leave room for the spacing between the visible columns.
                val availableWidth = width - ceil(numColumnsToShowOnScreen - 1) * itemSpacing()
                // A fractional count leaves a partly visible item. For example, width 1000,
                // spacing 16 and 2.5 columns give (1000 - 2 * 16) / 2.5 = 387.
                val newWidth = (availableWidth / numColumnsToShowOnScreen).toInt()
                lp?.width = newWidth
                return true
            }
        }
    }
}
