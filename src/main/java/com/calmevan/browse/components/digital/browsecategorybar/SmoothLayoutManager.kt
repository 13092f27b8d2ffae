/*
 * Smooth-scrolls a linear list at a fixed speed so that the target item lines up with the start of
 * the visible area. smoothScrollToPosition passes a FixedSpeedScroller to RecyclerView, which
 * calls back into it for the time per pixel and the alignment offset.
 */
package com.calmevan.browse.components.digital.browsecategorybar

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val scroller = FixedSpeedScroller(recyclerView.context, MILLISECONDS_PER_INCH)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    class FixedSpeedScroller(
        applicationContext: Context,
        private val speed: Float
    ) : LinearSmoothScroller(applicationContext) {

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // The time per pixel is speed divided by screen density, so one inch of travel always
            // takes speed milliseconds.
            return speed / displayMetrics.densityDpi
        }

        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Example: a box starting at 0 and a view starting at 250 give -250, which brings the
            // view's start to the box's start; the ends and snapPreference are ignored.
            return boxStart - viewStart
        }
    }

    companion object {
        private const val MILLISECONDS_PER_INCH = 100f // bigger = slower
    }
}
