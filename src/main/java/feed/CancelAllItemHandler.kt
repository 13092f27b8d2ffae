package feed

import com.calmevan.useractivityfeed.common.dto.FeedItem
import kotlin.jvm.internal.Lambda

internal class CancelAllItemHandler(private val owner: FeedController) : Lambda<Unit>(1), (FeedItem) -> Unit {
    /**
     * Forwards the given item to `cancelAllItem`.
     */
    override fun invoke(item: FeedItem) {
        cancelAllItem(item)
    }

    /**
     * Passes the item to the owner's listener.
     */
    fun cancelAllItem(item: FeedItem) {
        // Only the single item passed in is reported, through onItemHidden rather than
        // onItemRemoved.
        owner.listener.onItemHidden(item)
    }
}
