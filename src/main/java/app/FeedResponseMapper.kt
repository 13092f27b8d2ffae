/*
 * Turns Apollo response wrappers into feed DTOs: the current user, a paginated page of items, and
 * a single item from a query or an update. Each public method unwraps valueOf and walks nested
 * accessors, returning null at the first missing level. Per-item conversion is handed to
 * FeedItemMapper, so all three item paths share its rules.
 */
package app

import com.apollographql.apollo3.exception.ApolloException
import com.calmevan.useractivityfeed.common.dto.CurrentFeedUser
import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.FeedPageInfo
import com.calmevan.useractivityfeed.common.dto.FeedPaginatedModel
import o.FacebookDialog
import o.`LinearLayoutManager$AnchorInfo`

internal class FeedResponseMapper @InjectedConstructor constructor(
    private val mapper: FeedItemMapper
) {
    fun toCurrentFeedUser(data: `LinearLayoutManager$AnchorInfo`<CurrentFeedUserQuery.Data>): CurrentFeedUser? {
        // A wrapper without a value yields null rather than an exception.
        val response = data.valueOf ?: return null
        val currentFeedUser =
            response.currentUser() ?: return null
        // user() and profile() are used without null checks, so they are taken as always present
        // here.
        val userName = currentFeedUser.user().userName()
        val userId = currentFeedUser.user().userId()
        val humanId = currentFeedUser.user().humanId()
        val profileImageUrl = currentFeedUser.user().profile().image()?.url()
        // A missing posting flag is treated as false.
        val canPost = currentFeedUser.user().canPost() ?: false
        // Counts the notifications list; if any level is null the count is 0, and a list of 3
        // gives 3.
        val unreadCount = currentFeedUser.unreadNotifications()?.notifications()?.size ?: 0
        // Null when membership, its display or its name is absent.
        val membershipDisplay = currentFeedUser.user().membership()?.display()?.name()

        return CurrentFeedUser(
            userName,
            userId,
            humanId,
            profileImageUrl,
            canPost,
            unreadCount,
            membershipDisplay
        )
    }

    fun toFeedPaginatedModel(data: `LinearLayoutManager$AnchorInfo`<FacebookDialog.cancel>): FeedPaginatedModel? {
        val reply = data.valueOf ?: return null
        val replyData = reply.cancel() ?: return null
        val replyResponse = replyData.values() ?: return null
        val pageInfo = toFeedPageInfo(replyResponse.values())
        // Edges that the mapper turns into null are dropped while order is kept, so 10 edges with
        // 2 unmappable ones give 8 items.
        val items = replyResponse.valueOf()
            .mapNotNull { edge ->
                mapper.map(edge.cancel().INotificationSideChannel())
            }
        return FeedPaginatedModel(pageInfo, items)
    }

    private fun toFeedPageInfo(cp: FacebookDialog.Default): FeedPageInfo {
        val startCursor = cp.cancel()
        val hasPreviousPage = cp.values()
        val hasNextPage = cp.cancelAll()
        val endCursor = cp.INotificationSideChannel()
        // FeedPageInfo takes the end cursor first, then the start cursor, then the previous and
        // next flags.
        return FeedPageInfo(endCursor, startCursor, hasPreviousPage, hasNextPage)
    }

    /**
     * Declares ApolloException so that Java callers must handle it.
     */
    @Throws(ApolloException::class)
    fun toFeedItem(data: `LinearLayoutManager$AnchorInfo`<FeedItemQuery.Data>): FeedItem? {
        val reply = data.valueOf ?: return null
        val replyData = reply.feedItem() ?: return null
        val cp = replyData.fields() ?: return null
        return mapper.map(cp)
    }

    /**
     * Follows the same null-unwrapping path as toFeedItem, but through the update's result().
     */
    @Throws(ApolloException::class)
    fun toFeedItemFromCancel(data: `LinearLayoutManager$AnchorInfo`<FeedItemUpdate.Data>): FeedItem? {
        val cancel = data.valueOf ?: return null
        val cancelData = cancel.result() ?: return null
        val cp = cancelData.feedItem() ?: return null
        return mapper.map(cp)
    }

}
