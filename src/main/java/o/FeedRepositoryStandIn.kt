package o

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.calmevan.useractivityfeed.common.dto.CurrentFeedUser
import com.calmevan.useractivityfeed.common.dto.FeedPaginatedModel
import javax.inject.Inject

/**
 * Stand-in for the activity feed's source: the feed comes from the GraphQL server through the GraphQL
 * client (com.raltabex.graphql.dagger.GraphQLModule, whose address ends in a hidden string), its
 * query o.UserActivityFeedQuery and the mapper app.FeedResponseMapper, which don't build. Each request
 * fails as one to an unreachable server does.
 */
class FeedRepositoryStandIn @Inject constructor() : FeedRepository {

    private fun unreachable() = ApolloNetworkException("the feed's GraphQL client is not in this build")

    override suspend fun currentUser(): CurrentFeedUser = throw unreachable()

    override suspend fun feedPage(pageToken: String?, pageSize: Int): FeedPaginatedModel = throw unreachable()
}
