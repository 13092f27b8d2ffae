package o

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.calmevan.useractivityfeed.common.dto.FeedItem
import javax.inject.Inject

/**
 * Sends a member's high five on a feed post (o.HighFiveToggler's remote): adds [userId]'s high five to
 * [item], or removes it when the item is high-fived already (o.HighFiveRepository's addHighFive and
 * removeHighFive, keyed by the post's member and creation time). A failed request throws.
 */
interface HighFiveRemote {
    suspend fun sendHighFive(item: FeedItem, userId: String)
}

/**
 * Stand-in for the high fives' remote: they go to the GraphQL server through the GraphQL client
 * (o.HighFiveRepository, AddHighFiveMutation, RemoveHighFiveMutation), which don't build, as
 * FeedRepositoryStandIn says. Each request fails as one to an unreachable server does.
 */
class HighFiveRemoteStandIn @Inject constructor() : HighFiveRemote {

    override suspend fun sendHighFive(item: FeedItem, userId: String): Unit =
        throw ApolloNetworkException("the feed's GraphQL client is not in this build")
}
