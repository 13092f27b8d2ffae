/*
 * Converts query responses into feed DTOs: an unread count, a notification list, and a
 * notification detail with its high-five users. Each public method first calls dispatch() on the
 * response and then reads the branch that holds the result. When that branch is null, the method
 * throws ApolloException with the server's error message, or a fallback text if there is none.
 * Detail mapping hands feed item parsing to the injected FeedItemMapper, then builds the high-five
 * users from the same data.
 */
package feed

import com.apollographql.apollo3.exception.ApolloException
import com.calmevan.useractivityfeed.common.dto.FeedItemUser
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveFollowStatus
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotificationDetail
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedUnreadNotificationCount
import javax.inject.Inject as Injectable

/**
 * Maps notification query responses to user activity feed models.
 */
internal class UserActivityFeedNotificationMapper @Injectable constructor(
    private val provider: FeedItemMapper
) {

    /**
     * Wraps unreadCount's count in the DTO; if unreadCount is null, it throws with the error's
     * message or "Something went wrong".
     */
    @Throws(ApolloException::class)
    fun mapToUnreadNotificationCount(
        response: QueryResponse<UnreadNotificationCountQuery.Data>
    ): UserActivityFeedUnreadNotificationCount {
        val data = response.dispatch()
        return data.unreadNotificationCount()
            .unreadCount()
            ?.let { UserActivityFeedUnreadNotificationCount(it.count()) }
            ?: throw ApolloException("mapToUnreadNotificationCount: ${data.unreadNotificationCount().error()?.message() ?: "Something went wrong"}")
    }

    /**
     * Returns the notifications in response order. A null success branch or a null list throws,
     * while an empty list maps to an empty result rather than an error.
     */
    @Throws(ApolloException::class)
    fun mapToNotifications(
        response: QueryResponse<NotificationsQuery.Data>
    ): List<UserActivityFeedNotification> {
        val data = response.dispatch()
        return data.userActivityFeedNotifications()
            .success()
            ?.notifications()?.map(::mapNotification)
            ?: throw ApolloException("mapToUnreadNotificationCount: ${data.userActivityFeedNotifications().error()?.message() ?: "Something went wrong"}")
    }

    /**
     * The arguments are positional, so their order must match the constructor's parameter order.
     */
    private fun mapNotification(notification: NotificationsQuery.Notification): UserActivityFeedNotification {
        return UserActivityFeedNotification(
            notification.id(),
            notification.message(),
            mapActor(notification.actor()),
            notification.read(),
            notification.createdAt()
        )
    }

    @Throws(ApolloException::class)
    fun mapToNotificationDetail(
        response: QueryResponse<NotificationDetailQuery.Data>
    ): UserActivityFeedNotificationDetail {
        val data = response.dispatch()
        // Fails early, before any feed item parsing, when the detail has no success branch.
        val detail =
            data.notificationDetail()
                .success()
                ?: throw ApolloException("mapToNotificationDetail: ${data.notificationDetail().error()?.message() ?: "Something went wrong"}")

        // A null from mapFeedItem means the item could not be parsed, so the whole detail fails
        // instead of being returned without a source.
        val item =
            provider.mapFeedItem(detail.notification().feedItemFields())
                ?: throw ApolloException("mapToNotificationDetail: Can't parse feed item")

        return UserActivityFeedNotificationDetail(
            notificationSource = item,
            originator = mapNotificationDetailHighFiveUsers(data)
        )
    }

    /**
     * Each originator becomes one HighFiveUser. isInstructor falls back to false, and imageUrl or
     * location stays null if any link in its chain is null.
     */
    private fun mapNotificationDetailHighFiveUsers(
        response: NotificationDetailQuery.Data
    ): List<HighFiveUser> {
        return response.notificationDetail()
            .success()
            ?.highFives()
            ?.originators()
            ?.asSequence()
            ?.map { originator ->
                HighFiveUser(
                    id = originator.user().id(),
                    username = originator.user().username(),
                    firstName = originator.user().firstName(),
                    imageUrl = originator.user().image().avatar()?.url(),
                    isInstructor = originator.user().instructor() ?: false,
                    followState = mapFollowStatus(originator.followStatus()),
                    location = originator.user().details()?.location()?.name()
                )
            }
            ?.toList()
            // An error message from the response is used as is; only the fallback carries the prefix
            ?: throw ApolloException(response.notificationDetail().error()?.message() ?: "mapNotificationDetailHighFiveUsers: Something went wrong")
    }

    /**
     * The when has no else branch, so every FollowStatus value must have a case here.
     */
    private fun mapFollowStatus(followStatus: FollowStatus) = when (followStatus) {
        FollowStatus.FOLLOW_PENDING -> HighFiveFollowStatus.FOLLOW_PENDING
        FollowStatus.NONE -> HighFiveFollowStatus.NONE
        FollowStatus.FOLLOWING -> HighFiveFollowStatus.FOLLOWING
        FollowStatus.SELF -> HighFiveFollowStatus.SELF
        FollowStatus.UNKNOWN__ -> HighFiveFollowStatus.UNKNOWN
    }

    /**
     * The avatar URL is null when profile or image is null.
     */
    private fun mapActor(actor: NotificationsQuery.Actor) =
        FeedItemUser(
            actor.id(),
            actor.username(),
            actor.profile()?.image()?.url()
        )
}
