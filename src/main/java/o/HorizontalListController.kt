package o

import androidx.recyclerview.widget.RecyclerView

/**
 * Owns a horizontally scrolling list: its RecyclerView (which the scroll and listener actions work
 * on) and the tracker that hears where a drag of the list ended.
 */
interface HorizontalListController {
    val recyclerView: RecyclerView

    val scrollTracker: ScrollTracker

    interface ScrollTracker {
        /** A drag ended at [offset] px of the list's [maxOffset] px of scrollable width. */
        fun onDragEnded(offset: Int, maxOffset: Int)
    }
}
