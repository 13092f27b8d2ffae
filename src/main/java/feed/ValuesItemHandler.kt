package feed

import com.calmevan.useractivityfeed.common.dto.FeedItem
import kotlin.jvm.internal.Lambda

/**
 * Kotlin class for handling FeedItem-related events.
 */
internal class ValuesItemHandler(private val owner: FeedController) : Lambda<Unit>(1), (FeedItem) -> Unit {
    /**
     * Overriding the invoke function, which takes a FeedItem as its parameter.
     * 
     * @param item A FeedItem object to be processed.
     */
    override fun invoke(item: FeedItem) {
        notifyItemSelected(item)
    }

    /**
     * Function to process a FeedItem object.
     * 
     * @param item A FeedItem object to be processed.
     */
    fun notifyItemSelected(item: FeedItem) {
        // The listener is read from the owner on every call, so a listener replaced after
        // construction still receives the selection.
        owner.listener.onItemSelected(item)
    }
}
