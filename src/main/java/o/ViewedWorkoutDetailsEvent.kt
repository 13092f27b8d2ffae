/*
 * Builds the "Viewed Workout Details" analytics event and sets all of its properties in the
 * constructor. It records the source, an optional source detail, and the viewed user's
 * relationship, id and username. It then copies the properties of the given AnalyticsContext and
 * those from RideAnalytics for the ride of the session's current workout. Freestyle workouts get
 * extra class properties.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.Ride
import com.raltabex.dto.Workout

class ViewedWorkoutDetailsEvent(source: String, user: RaltabexUser?, timeout: AnalyticsContext, sourceDetail: String? = null, performanceGraphAvailable: Boolean? = null) : AnalyticsEvent() {

    init {
        putProperty("Source", source)
        // "Source Detail" is put only when it is given. Relationship, user id and username are put
        // as null when user is null.
        if (sourceDetail != null) {
            putProperty("Source Detail", sourceDetail)
        }
        putProperty("Relationship", relationshipValue(user))
        putProperty("User ID Viewed", userId(user))
        putProperty("Username Viewed", username(user))
        putAllProperties(timeout.getProperties())
        val workout: Workout? = timeout.session().currentWorkout()
        val ride: Ride? = workout?.ride
        // The workout or its ride may be null, and RideAnalytics is given the ride as it is.
        putAllProperties(RideAnalytics(ride).analyticsProperties())
        // Freestyle workouts have no instructor, only a discipline
        if (workout != null && workout.isFreestyleWorkout) {
            putProperty("Class Instructor Name", null)
            val discipline: FitnessDiscipline? = workout.fitnessDiscipline
            putProperty("Class Fitness Discipline", discipline?.analyticsValue)
            // This flag is added only for freestyle workouts, and only when the caller passed a
            // value.
            if (performanceGraphAvailable != null) {
                putProperty("Performance Graph Metrics Available", performanceGraphAvailable)
            }
        }
    }

    override fun getName(): String {
        return "Viewed Workout Details"
    }

    private fun relationshipValue(user: RaltabexUser?): String? {
        return user?.relationship?.analyticsValue
    }

    private fun userId(user: RaltabexUser?): String? {
        return if (user != null) {
            user.id
        } else {
            null
        }
    }

    private fun username(user: RaltabexUser?): String? {
        return if (user != null) {
            user.username
        } else null
    }

    companion object
}
