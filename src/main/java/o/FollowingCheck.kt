/*
 * Reports whether the current feed user follows at least one account, usable directly or as a
 * plain function through invoke.
 */
package o

import com.calmevan.useractivityfeed.common.dto.CurrentFeedUser

internal object FollowingCheck : Function1<CurrentFeedUser, Boolean> {

    public final fun hasFollowing(currentUser: CurrentFeedUser): Boolean {
        // A count of zero or below gives false.
        return currentUser.followingCount >= 1
    }

    override fun invoke(currentUser: CurrentFeedUser): Boolean {
        return hasFollowing(currentUser)
    }

}
