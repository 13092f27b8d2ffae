/*
 * Adds spacing around each recommended schedule item: equal left and right insets computed from
 * the list's width, a fixed top padding, and nothing below.
 */
package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecommendedScheduleItemDecoration @Injected constructor(
    private val insetCalculator: ContentInsetCalculator,
    resourceProvider: ResourceProvider
) : RecyclerView.ItemDecoration() {

    /**
     * Resolved once at construction, so the same pixel value is used for every item.
     */
    private val topPadding = resourceProvider.getDimensionPixelSize(ScheduleR.dimen.recommended_schedule_title_top_padding)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Uses measuredWidth, so the inset follows the RecyclerView's latest measure pass.
        val sideInset = insetCalculator.sideInset(parent.measuredWidth)
        outRect.set(sideInset, topPadding, sideInset, 0)
    }
}
