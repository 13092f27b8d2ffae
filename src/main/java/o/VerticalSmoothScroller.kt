package o

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Smooth scroller that aligns the target view with the top of the RecyclerView.
 */
class VerticalSmoothScroller(recyclerView: RecyclerView) : LinearSmoothScroller(recyclerView.context) {
    /**
     * Aligns the target's top edge with the list's top edge.
     */
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
