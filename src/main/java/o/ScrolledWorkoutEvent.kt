package o

import analytics.AnalyticsEvent
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.Workout

/**
 * Builds the analytics event for scrolling workout details, with all properties filled at
 * construction. User-related properties are always set. Workout properties are added only when a
 * source is available.
 */
class ScrolledWorkoutEvent(
    source: String,
    itemUser: RaltabexUser,
    resolver: WorkoutAnalyticsSource?
) : AnalyticsEvent() {
    override fun getName(): String {
            return "Scrolled Workout Details"
        }

    init {
        putProperty("Source", source)
        // A null relationship leaves this property value null.
        putProperty("Relationship", itemUser.relationship?.analyticsValue)
        putProperty("User ID Viewed", itemUser.id)
        putProperty("Username Viewed", itemUser.username)
        // Resolver and ride properties are added only when the resolver, its holder and the
        // holder's workout are all non-null.
        if (resolver != null) {
            val values = resolver.workoutHolder()
            if (values != null) {
                val workout: Workout? = values.workout()
                if (workout != null) {
                    // The resolver's own properties go in first, then ride properties derived from
                    // that workout.
                    putAllProperties(resolver.properties)
                    putAllProperties(RideProperties(workout.ride).properties())
                }
            }
        }
    }
}
