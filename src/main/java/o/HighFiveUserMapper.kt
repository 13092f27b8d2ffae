/*
 * Turns a high-five query response into HighFiveUser objects, one per connection node in order,
 * throwing ApolloException when the node list is absent. A missing subscription flag counts as
 * false, and each node's follow state is translated by toFollowStatus.
 */
package o

import com.apollographql.apollo3.exception.ApolloException
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveFollowStatus
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser

internal class HighFiveUserMapper @InjectConstructor constructor() {
    fun toHighFiveUsers(response: Response<GetHighFivesQuery.Data>): List<HighFiveUser> {
        val data = response.data
        // A null connection or null nodes both fall through to the throw, while an empty nodes
        // list returns an empty list.
        return data.highFives.connection?.nodes
            ?.asSequence()
            ?.map { node ->
                val user = node.user
                HighFiveUser(
                    user.id,
                    user.displayName,
                    user.username,
                    user.assets.image?.url,
                    user.studioSubscription ?: false,
                    toFollowStatus(node.followState),
                    user.derivedHistory?.fragment?.detail,
                )
            }
            ?.toList()
            // Without a connection the query result carries an error instead
            ?: throw ApolloException(data.highFives.error?.message ?: "Something went wrong")
    }

    /**
     * Maps each state to its same-named status, with UNKNOWN__ becoming UNKNOWN.
     */
    private fun toFollowStatus(followState: FollowState): HighFiveFollowStatus = when (followState) {
        FollowState.NONE -> HighFiveFollowStatus.NONE
        FollowState.SELF -> HighFiveFollowStatus.SELF
        FollowState.FOLLOWING -> HighFiveFollowStatus.FOLLOWING
        FollowState.FOLLOW_PENDING -> HighFiveFollowStatus.FOLLOW_PENDING
        FollowState.UNKNOWN__ -> HighFiveFollowStatus.UNKNOWN
    }
}
