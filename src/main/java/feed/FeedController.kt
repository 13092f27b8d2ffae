package feed

import com.calmevan.useractivityfeed.common.dto.FeedItem

/**
 * The activity feed's controller as its item and action callbacks see it: each callback passes
 * what happened on to the controller's listener.
 */
interface FeedController {

    /** Receives what happens on the feed's items and actions. */
    val listener: Listener

    interface Listener {

        /** An item was selected. */
        fun onItemSelected(item: FeedItem)

        /** An item came into view. */
        fun onItemShown(item: FeedItem)

        /** An item was hidden. */
        fun onItemHidden(item: FeedItem)

        /** An item was removed. */
        fun onItemRemoved(item: FeedItem)

        /** A flag was set for the given key (which may be missing). */
        fun onFlagSet(key: String?, value: Boolean)

        /** The flag with the given key changed. */
        fun onFlagChanged(key: String, value: Boolean)

        /** Text was entered. */
        fun onTextEntered(text: String)

        /** More items are wanted. */
        fun onLoadMore()

        /** The feed is to be loaded again. */
        fun onRefresh()

        /** The feed was dismissed. */
        fun onDismiss()
    }
}
