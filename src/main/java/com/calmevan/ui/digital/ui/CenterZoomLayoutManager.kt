/*
 * Scales each visible child vertically and fades it according to how far its centre sits from the
 * list's horizontal middle. The effect is reapplied after every horizontal scroll.
 * onLayoutChildren calls scrollHorizontallyBy with zero, so freshly laid-out children get the
 * effect without moving.
 */
package com.calmevan.ui.digital.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterZoomLayoutManager: LinearLayoutManager {
    private val edgeFactor = 0.9f

    // percentage of scale down of item
    private val zoomRatio: Float

    constructor(context: Context, orientation: Int = HORIZONTAL, reverseLayout: Boolean = false, zoomRatio: Float = 0.07f): super(
        context, orientation, reverseLayout
    ) {
        this.zoomRatio = zoomRatio
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        if (orientation == HORIZONTAL && width != 0) {
            val orig = super.scrollHorizontallyBy(dx, recycler, state)
            val mid = width / 2.0f
            // Children whose centres are at least 90% of half the width from the middle all get
            // the smallest scale.
            val d1 = edgeFactor * mid

            // Children shrink vertically and fade out with their distance from the center.
            for (i in 0 until childCount) {
                val child = getChildAt(i) ?: continue
                val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f
                val d = Math.min(d1, Math.abs(mid - childMid))
                // Scale runs linearly from 1 at the centre to 1 - zoomRatio at d1; with the
                // default 0.07, a child at d1 gets 0.93.
                val scale = 1f + (1f - zoomRatio - 1f) * (d - 0.0f) / (d1 - 0.0f)
                child.scaleY = scale
                // Maps that scale onto alpha 0.6 to 1.0, so 0.93 gives 0.6 and 1 gives 1.0.
                child.alpha = 0.6f + 0.4f * (scale - (1-zoomRatio)) / zoomRatio
            }

            return orig
        }

        return 0
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        scrollHorizontallyBy(0, recycler, state)
    }
}
