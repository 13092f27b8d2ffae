/*
 * Flips the bookmark flag on feed items that share a class, and reconciles stored feed items
 * against an outside bookmark-state lookup. The single-item path first fetches every stored item
 * with the same class id and passes each one back to the store with its flag inverted. Only after
 * that does it report the class id to the updater with a fixed source label. The reconciliation
 * path loads items by the ids the store reports and skips ids that return nothing. It collects
 * only the items whose flag differs from the lookup and hands that batch to the store in one call.
 */
package o

import com.calmevan.useractivityfeed.common.dto.FeedClassInfo
import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.bookmarkableRaltabexClassInfoOrNull
import com.calmevan.useractivityfeed.common.dto.copyWithIsBookmarked

/**
 * Helper class for bookmarking a workout from the feed.
 */
class BookmarkToggler @InjectConstructor constructor(
    private val store: BookmarkStore,
    private val updater: FeedActionsUpdater
) {
    fun valueOf(feedItem: FeedItem) {
        val classInfo: FeedClassInfo.FeedOnDemandInstructorClassInfo =
            feedItem.bookmarkableRaltabexClassInfoOrNull() ?: return
        cancelAll(classInfo.commonClassInfo.classId)
        updater.values(
            classInfo.commonClassInfo.classId,
            "Feed Quick Actions"
        )
    }

    private fun cancelAll(classId: String) {
        val allItemsWithClassId = store.values(classId)
        allItemsWithClassId.forEach { feedItem ->
            val classInfo = feedItem.bookmarkableRaltabexClassInfoOrNull() ?: return@forEach
            store.values(
                feedItem.copyWithIsBookmarked(!classInfo.isBookmarked)
            )
        }
    }

    fun valueOf(bookmarkStateLookup: BeanSerializerBase) {
        val updatedBookmarkedFeedItems = mutableListOf<FeedItem>()
        val feedIds = store.cancel()
        val feedItemMap = feedIds.mapNotNull { feedId ->
            store.valueOf(feedId)
        }
        feedItemMap.forEach { feedItem ->
            val updatedFeedItem = cancel(feedItem, bookmarkStateLookup)
            if (updatedFeedItem != null) {
                updatedBookmarkedFeedItems.add(updatedFeedItem)
            }
        }
        store.cancel(updatedBookmarkedFeedItems)
    }

    private fun cancel(
        feedItem: FeedItem,
        bookmarkStateLookup: BeanSerializerBase
    ): FeedItem? {
        val classInfo =
            feedItem.bookmarkableRaltabexClassInfoOrNull() ?: return null
        val state =
            bookmarkStateLookup.findBookmarkState(
                classInfo.commonClassInfo.classId
            )
        // A null state leaves the item unchanged; for example, lookup true against item false
        // yields a copy marked true.
        if (state != null && state.valueOf() != classInfo.isBookmarked) {
            return feedItem.copyWithIsBookmarked(
                state.valueOf()
            )
        }
        return null
    }
}
