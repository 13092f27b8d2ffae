/*
 * Turns a followers query response into a list of HighFiveUser values, one per edge, built from
 * the edge's node fields and its follow state. When the response has no followers data, it throws
 * an ApolloException with the server's error message instead.
 */
package o

import com.apollographql.apollo3.exception.ApolloException
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveFollowStatus
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser

public class FollowUsersFetcher @InjectConstructor constructor() {
    
    @Throws(ApolloException::class)
    public fun fetchFollowers(apiResponse: ApiResponse<FollowersQuery.Data>): List<HighFiveUser> {
        val followersData = apiResponse.data().user().followers()
        // A null followers field counts as failure; the user's error message, or a fixed fallback
        // text, becomes the exception message.
        if (followersData != null) {
            return followersData.edges().asSequence().map { follower ->
                val followerUser = follower.node()
                HighFiveUser(
                    followerUser.id(),
                    followerUser.name(),
                    followerUser.username(),
                    followerUser.profile().photo()?.url(),
                    followerUser.isVerified() ?: false,
                    follower.followState().toStatus(),
                    followerUser.about()?.bio()?.text()
                )
            }.toList()
        } else {
            throw ApolloException(
                message = apiResponse.data().user().error()?.message() ?: "Something went wrong",
                cause = null
            )
        }
    }

    /**
     * Maps each follow state to the status of the same name, with UNKNOWN__ becoming UNKNOWN.
     */
    private fun FollowState.toStatus(): HighFiveFollowStatus {
        return when (this) {
            FollowState.FOLLOWING -> HighFiveFollowStatus.FOLLOWING
            FollowState.FOLLOW_PENDING -> HighFiveFollowStatus.FOLLOW_PENDING
            FollowState.NONE -> HighFiveFollowStatus.NONE
            FollowState.SELF -> HighFiveFollowStatus.SELF
            FollowState.UNKNOWN__ -> HighFiveFollowStatus.UNKNOWN
        }
    }
}
