/*
 * Makes a grid's smooth scrolls stop with the target item centred, at a pace scaled by screen
 * density. smoothScrollToPosition builds a CenterSmoothScroller and starts it.
 * LinearSmoothScroller then asks that scroller for the offset that aligns the centres and for the
 * duration of each scroll step.
 */
package com.calmevan.ui.digital.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Grid layout manager whose smoothScrollToPosition() scrolls the target item to the
 * center of the list.
 */
class CenterFocusGridLayout(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller = CenterSmoothScroller(recyclerView.context, 75f)
        // A NO_POSITION target is ignored, and no scroll starts.
        if (position != RecyclerView.NO_POSITION) {
            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        }
    }

    class CenterSmoothScroller(private val scrollContext: Context, private val baseSpeed: Float) :
        LinearSmoothScroller(scrollContext) {

        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Aligns view centre with box centre: box 0..1000 and view 1200..1400 give 0 - 1400 +
            // 100 + 500 = -800, moving centre 1300 to 500.
            return boxStart - viewEnd + (viewEnd - viewStart) / 2 + (boxEnd - boxStart) / 2
        }

        override fun calculateTimeForScrolling(dx: Int): Int {
            val speed = calculateSpeedPerPixel(scrollContext.resources.displayMetrics)
            // Distance is capped at 350 px; at 320 dpi, speed is 75/320 ≈ 0.234 ms/px, so any step
            // of 350 px or more takes ceil(82.03) = 83 ms.
            return ceil(abs(dx).coerceAtMost(350) * speed).toInt()
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return baseSpeed / displayMetrics.densityDpi
        }
    }

    companion object
}
