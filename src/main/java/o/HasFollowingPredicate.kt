/*
 * Tests whether a user's followingCount is at least one, so a count of zero gives false.
 */
package o

import com.calmevan.useractivityfeed.common.dto.CurrentFeedUser

internal object HasFollowingPredicate : (CurrentFeedUser) -> Boolean {
    override fun invoke(followers: CurrentFeedUser): Boolean {
        return followers.followingCount >= 1
    }
}
