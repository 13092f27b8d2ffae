package feed

import com.calmevan.useractivityfeed.common.dto.FeedItem
import kotlin.jvm.internal.Lambda

/**
 * CancelItemHandler is a lambda function that forwards a given FeedItem.
 * This class takes in a FeedController object whose listener receives the FeedItem.
 */
internal class CancelItemHandler(private val owner: FeedController) : Lambda<Unit>(1), (FeedItem) -> Unit {
    /**
     * Invokes the function that will forward the given FeedItem.
     * 
     * @param item The FeedItem to be forwarded.
     */
    override fun invoke(item: FeedItem) {
        cancelItem(item)
    }

    /**
     * This function is the helper that passes the given FeedItem to the owner's listener.
     * 
     * @param item The FeedItem to be forwarded.
     */
    fun cancelItem(item: FeedItem) {
        // Nothing here removes the item itself; it is handed unchanged to onItemRemoved on the
        // listener the owner holds at call time.
        owner.listener.onItemRemoved(item)
    }
}
