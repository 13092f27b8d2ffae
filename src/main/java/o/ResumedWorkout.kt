/*
 * Builds the analytics event for a resumed workout from the pause time, workout, ride and resume
 * details, adding merged muscle scores only on request.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.Workout
import org.joda.time.Seconds

class ResumedWorkout(
        timePaused: Seconds,
        workout: Workout?,
        details: ResumeDetailsProperties.ResumeDetails,
        uploads: List<UploadParams>?,
        includeScores: Boolean
) : AnalyticsEvent() {

    init {
        putProperty("Time Paused", timePaused.seconds)

        // A null workout yields null here, and it is still passed on to the info and ride property
        // builders.
        val raltabex = workout?.raltabex
        putAllProperties(WorkoutInfo(WorkoutInfo.Params(workout, raltabex)).properties)

        val ride = workout?.ride
        putAllProperties(RideProperties(ride).toProperties())

        putAllProperties(ResumeDetailsProperties(details).properties)
        // Skipped when uploads is null even if includeScores is true.
        if (includeScores && uploads != null) {
            putAllProperties(MuscleScoreMerger.create(uploads,
                    workout?.ride?.muscleGroupScore).mergedProperties())
        }
    }

    override fun getName(): String {
        return "Resumed Workout"
    }
}
