package activityfeed

import androidx.recyclerview.widget.RecyclerView

class ActivityFeedDataObserver internal constructor(private val outer: ActivityFeed) :
    RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(
        positionStart: Int,
        itemCount: Int
    ) {
        // scroll to the top of the feed when items are inserted at the start
        if (positionStart == 0) {
            ActivityFeed.recyclerView(outer).scrollToPosition(0)
        }

        // Stops the refresh indicator after every insertion, not only insertions at position 0.
        ActivityFeed.swipeRefresh(outer).isRefreshing = false
    }
}
