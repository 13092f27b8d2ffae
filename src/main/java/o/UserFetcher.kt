/*
 * Wraps a module so that invoking it suspends while the module's workout feed filter fetches the
 * current feed user.
 */
package o

import com.calmevan.useractivityfeed.common.dto.CurrentFeedUser

internal class UserFetcher(private val module: FeedModule) {

    public final suspend operator fun invoke(): CurrentFeedUser {
        return module.workoutFeedFilter.fetchUser()
    }

}
