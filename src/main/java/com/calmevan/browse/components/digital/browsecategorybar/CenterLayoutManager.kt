/*
 * Smooth-scrolls a linear list so the target item ends up centred in the visible area. For
 * positions in range, smoothScrollToPosition hands a CenteringScroller to RecyclerView.
 * RecyclerView then asks that scroller for a per-pixel speed and for the offset that puts the
 * item's centre on the box's centre.
 */
package com.calmevan.browse.components.digital.browsecategorybar

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // Positions outside 0 until itemCount are ignored, so an empty list never starts a scroll.
        if (position in 0..itemCount - 1) {
            val centerSmoothScroller =
                CenteringScroller(recyclerView.context, MILLISECONDS_PER_INCH)
            centerSmoothScroller.targetPosition = position
            startSmoothScroll(centerSmoothScroller)
        }
    }

    class CenteringScroller(context: Context, private val speed: Float) :
        LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // The time per pixel shrinks as density rises: at 160 dpi, 100 / 160 gives 0.625 ms
            // per pixel.
            return speed / displayMetrics.densityDpi
        }

        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Example: a box of 0..1000 and a view of 100..300 give centres 500 and 200, so the
            // returned offset is 300; snapPreference is ignored.
            val boxCenter = boxStart + (boxEnd - boxStart) / 2
            val viewCenter = viewEnd - (viewEnd - viewStart) / 2
            return boxCenter - viewCenter
        }
    }

    companion object {
        private const val MILLISECONDS_PER_INCH = 100f // bigger = slower
    }
}
