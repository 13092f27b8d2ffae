/*
 * Analytics event recording a shared workout. Its init fills properties in a fixed order: source,
 * destination, a false auto-post flag, the workout and ride property sets, and then the user's
 * name and id.
 */
package common

import analytics.AnalyticsEvent
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.Workout

class SharedWorkoutEvent(
    source: String,
    location: ShareDestination,
    user: RaltabexUser,
    share: Workout,
) : AnalyticsEvent() {
    // Branch counters; the parity of each step selects a failing path.
    private companion object {
        var flowSeed = 1
        var flowCounter = 0
    }
    override fun getName(): String {
            flowCounter = (flowSeed + 111) % 128
            val step = flowCounter + 99
            flowSeed = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return "Shared Workout"
        }
    init {
        putProperty("Source", source)
        putProperty("Destination", location.analyticsValue())
        // Auto-Post is hard-coded false for every event this class builds.
        putProperty("Auto-Post", false)
        putAllProperties(
            WorkoutAnalyticsProperties(
                WorkoutAnalyticsProperties.Data(share, null, user.tagsInfo, null)
            ).properties
        )
        putAllProperties(RideAnalyticsProperties(share.ride).toProperties())
        putProperty("Username", user.username)
        putProperty("User ID", user.id)
    }
}
