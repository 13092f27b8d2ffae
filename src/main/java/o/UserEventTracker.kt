/*
 * Turns profile-view and user actions into analytics events sent through the tracker. A profile
 * view maps both users first. Depending on the tab, it then either sends an overview event at once
 * or waits for the first non-null workout total from the overview source before sending a workouts
 * event. Refine and labeled events are sent only when the tracking flag is enabled; the flag is
 * read lazily, once per instance.
 */
package o

import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.Relationship
import com.raltabex.dto.User
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class UserEventTracker(
    private val tracker: AnalyticsTracker,
    private val userMapper: RaltabexUserMapper,
    private val overviewSource: UserOverviewProvider,
    private val featureFlags: FeatureFlagChecker,
) {
    // Read once, on first use.
    private val flagEnabled: Boolean by lazy {
        featureFlags.isEnabled(TrackingFeatureFlag.key())
    }

    suspend fun trackOverview(event: ProfileViewEvent) {
        val self = userMapper.toRaltabexUser(event.currentUser(), Relationship("self"))
        // The viewed user's relationship falls back to "none" when it is not known.
        val target = userMapper.toRaltabexUser(
            event.viewedUser(),
            event.viewedUser().relationship ?: Relationship("none")
        )

        // coroutineScope makes trackOverview suspend until the launched child finishes, so a
        // workouts lookup completes before it returns. Tabs other than OVERVIEW and WORKOUTS send
        // nothing.
        coroutineScope {
            launch {
                when (event.tab()) {
                    ProfileTab.OVERVIEW -> sendEvent(self, target, event.source())
                    ProfileTab.WORKOUTS -> resolveAndTrack(target, event.source())
                    else -> {}
                }
            }
        }
    }

    private fun sendEvent(
        user: RaltabexUser,
        target: RaltabexUser,
        source: String,
    ) = tracker.trackEvent(
        ProfileOverviewEvent(
            source,
            target,
            user
        )
    )

    private suspend fun resolveAndTrack(
        user: RaltabexUser,
        sourceId: String,
    ) {
        // Waits for the first overview that carries a workout total and skips nulls. If the source
        // completes without one, firstOrNull gives null and nothing is tracked.
        val totalWorkouts = TotalWorkoutsFlow(
            overviewSource.observeOverview()
                .toUserOverviewFlow()
        )
            .filterNotNull()
            .firstOrNull()

        if (totalWorkouts != null) tracker.trackEvent(
            ProfileWorkoutsEvent(
                user,
                totalWorkouts,
                sourceId
            )
        )
    }

    fun trackRefine(
        currentUser: User,
        targetUser: TrackingSource,
    ) {
        if (flagEnabled) {
            tracker.trackEvent(
                UserSourceEvent(
                    currentUser,
                    targetUser
                )
            )
        }
    }

    /**
     * Returns Unit when the flag is off; otherwise it returns whatever trackEvent returns.
     */
    fun trackIfEnabled(s: String, scopes: User) = if (flagEnabled) {
        tracker.trackEvent(LabeledUserEvent(s, scopes))
    } else Unit
}
