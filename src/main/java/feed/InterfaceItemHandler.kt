package feed

import com.calmevan.useractivityfeed.common.dto.FeedItem
import kotlin.jvm.internal.Lambda

/**
 * An object that handles the interface item events.
 *
 * @param owner The object whose listener is notified when an interface item event occurs.
 */
internal class InterfaceItemHandler(private val owner: FeedController) : Lambda<Unit>(1), (FeedItem) -> Unit {
    /**
     * This function is called when an interface item event occurs.
     *
     * @param item The item of the event.
     */
    override fun invoke(item: FeedItem) {
        interfaceItem(item)
    }

    /**
     * This function notifies the owner's listener that an interface item event occurred.
     *
     * @param item The item of the event.
     */
    fun interfaceItem(item: FeedItem) {
        // The item is passed as is, without checks, to onItemShown on the listener the owner holds
        // at the moment of the call.
        owner.listener.onItemShown(item)
    }
}
