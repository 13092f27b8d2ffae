package o

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotificationDetail
import javax.inject.Inject

/**
 * Stand-in for the activity feed notifications' source: they come from the GraphQL server through the
 * GraphQL client (com.raltabex.graphql.dagger.GraphQLModule), which doesn't build, as FeedRepositoryStandIn
 * says. Each request fails as one to an unreachable server does.
 */
class NotificationFeedRepositoryStandIn @Inject constructor() : NotificationFeedRepository {

    private fun unreachable() = ApolloNetworkException("the feed's GraphQL client is not in this build")

    override suspend fun getNotifications(): List<UserActivityFeedNotification> = throw unreachable()

    override suspend fun getNotificationDetail(notificationId: String): UserActivityFeedNotificationDetail =
        throw unreachable()
}
