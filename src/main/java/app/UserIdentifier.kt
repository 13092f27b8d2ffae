/*
 * Sends the user's id to the analytics tracker, but only while the feature flag is enabled.
 */
package app

import com.raltabex.dto.User
import kotlinx.coroutines.flow.first

/**
 * Identifies the current user.
 */
class UserIdentifier @Injectable constructor(
    private val tracker: AnalyticsTracker,
    private val durationSource: DurationSource,
    private val featureFlags: FeatureFlags,
    private val userSession: UserSession
) {
    suspend fun identify(userId: String? = null) {
        if (!featureFlags.isEnabled()) {
            return
        }

        // Without an explicit id, this suspends until userSession emits; if no User or id is
        // found, identify is skipped.
        val id = userId ?: extract<User>(userSession.data().first())?.id
        if (id != null) {
            tracker.identify(id)
        }
    }
}
