package o

import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.bookmarkableRaltabexClassInfoOrNull
import com.calmevan.useractivityfeed.common.dto.copyWithIsBookmarked

class FeedBookmarkController @Inject constructor(
    private val store: FeedStore,
    private val tracker: BookmarkTracker,
) {
    /**
     * Handle bookmark request from the UI
     * For a single user interaction (clicking the bookmark icon once),
     * applies the changes to all feed items that have the same class ID,
     * and does the same operation across all items.
     */
    fun onBookmarkRequested(item: FeedItem) {
        // Items without bookmarkable class info are ignored, and no tracking event is sent.
        val classInfo = item.bookmarkableRaltabexClassInfoOrNull() ?: return
        toggleBookmark(classInfo.commonClassInfo.classId)
        tracker.trackBookmark(classInfo.commonClassInfo.classId, "Feed Quick Actions")
    }

    /**
     * Apply bookmark state to all relevant feed items
     */
    private fun toggleBookmark(classId: String) {
        // Each item is flipped from its own current flag rather than set to one shared value.
        val existingItems = store.itemsForClass(classId)
        for (existingItem in existingItems) {
            val classInfo = existingItem.bookmarkableRaltabexClassInfoOrNull()
            if (classInfo != null) {
                store.updateItem(existingItem.copyWithIsBookmarked(!classInfo.isBookmarked))
            }
        }
    }

    /**
     * Apply bookmark state for all items
     */
    fun applyBookmarkStates(states: BookmarkStates) {
        val updatedItems = mutableListOf<FeedItem>()
        val ids = store.allItemIds()
        for (id in ids) {
            // An id may no longer resolve to an item; such ids are skipped.
            val item = store.itemById(id)
            if (item != null) {
                val updatedItem = applyBookmarkState(item, states)
                if (updatedItem != null) {
                    updatedItems.add(updatedItem)
                }
            }
        }

        // Only changed items are saved; saveAll still runs when the list is empty.
        store.saveAll(updatedItems)
    }

    private fun applyBookmarkState(item: FeedItem, states: BookmarkStates): FeedItem? {
        // Returns null when there is no class info, no state for the class, or the flag already
        // matches.
        val classInfo = item.bookmarkableRaltabexClassInfoOrNull() ?: return null
        val state = states[classInfo.commonClassInfo.classId] ?: return null

        if (state.isBookmarked != classInfo.isBookmarked) {
            return item.copyWithIsBookmarked(state.isBookmarked)
        }
        return null
    }
}
