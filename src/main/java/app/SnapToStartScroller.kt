/*
 * Smooth scroller for a RecyclerView that, when scrolling vertically, stops with the target view
 * aligned to the top edge of the list.
 */
package app

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

internal class SnapToStartScroller(recyclerView: RecyclerView) : LinearSmoothScroller(recyclerView.context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
