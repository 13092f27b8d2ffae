/*
 * Smooth scroller for a RecyclerView that lines the target child's top up with the list's start.
 */
package o

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

internal class SnapScroller(recyclerView: RecyclerView) : LinearSmoothScroller(recyclerView.context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
