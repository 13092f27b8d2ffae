/*
 * Relays feed scrolling to the pager as the index of the first fully visible item.
 */
package activityfeed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ActivityFeedScrollListener internal constructor(private val outer: ActivityFeed) :
    RecyclerView.OnScrollListener() {
    /**
     * Requires a LinearLayoutManager on the list; the reported position is -1 when no item is
     * fully visible.
     */
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        // report the first completely visible position on every scroll
        ActivityFeed.pager(outer).onFirstVisibleItemChanged(
            (recyclerView.layoutManager!! as LinearLayoutManager)
                .findFirstCompletelyVisibleItemPosition()
        )
    }
}
