/*
 * Suspends to fetch the current feed user from the loader's repository on every invoke call.
 */
package common

import com.calmevan.useractivityfeed.common.dto.CurrentFeedUser

internal class CurrentFeedUserLambda(private val loader: FeedUserLoader) {
    suspend fun invoke(): CurrentFeedUser {
        return loader.repository.fetchCurrentUser()
    }
}
