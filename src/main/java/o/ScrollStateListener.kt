/*
 * Once per user drag, reports the horizontal scroll offset and the largest reachable offset to the
 * controller's tracker.
 */
package o

import androidx.recyclerview.widget.RecyclerView

public class ScrollStateListener internal constructor(private val consumer: HorizontalListController) : RecyclerView.OnScrollListener() {
    @JvmField
    public var scrolled: Boolean = false

    public override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING; the position is reported once the drag has ended
        if (newState == 1) {
            // The flag is cleared on the next state change, so only one report is made per drag.
            this.scrolled = true
            return
        } else if (this.scrolled) {
            this.scrolled = false
        } else {
            // A state change with no drag before it reports nothing.
            return Unit
        }

        // Range minus extent is the maximum offset. For example, a range of 1000 and an extent of
        // 400 give 600.
        consumer.scrollTracker.onDragEnded(recyclerView.computeHorizontalScrollOffset(), (recyclerView.computeHorizontalScrollRange() - (recyclerView.computeHorizontalScrollExtent())))
    }
}
