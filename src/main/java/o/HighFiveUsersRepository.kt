package o

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import javax.inject.Inject
import org.joda.time.DateTime

/** The members who high-fived a feed post (the post of [userId] created at [createdAt]), as o.HighFiveRepository asks them. */
interface HighFiveUsersRepository {
    suspend fun getHighFiveUsers(createdAt: DateTime, userId: String): List<HighFiveUser>
}

/**
 * Stand-in for the high fives' source: they come from the GraphQL server through the GraphQL client
 * (o.HighFiveRepository, HighFiveUsersQuery), which don't build, as FeedRepositoryStandIn says. Each
 * request fails as one to an unreachable server does.
 */
class HighFiveUsersRepositoryStandIn @Inject constructor() : HighFiveUsersRepository {

    override suspend fun getHighFiveUsers(createdAt: DateTime, userId: String): List<HighFiveUser> =
        throw ApolloNetworkException("the feed's GraphQL client is not in this build")
}
