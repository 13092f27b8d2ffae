/*
 * Builds the "Closed Video Player Drawer" analytics event, merging workout properties and ride
 * analytics into it as it is constructed.
 */
package app

import analytics.AnalyticsEvent
import com.raltabex.dto.Workout

class ClosedVideoPlayerDrawer(workout: Workout?, uploadParams: List<UploadParams>?, withMuscleScores: Boolean) :
    AnalyticsEvent() {
    override fun getName(): String = "Closed Video Player Drawer"

    init {
        putAllProperties(
            WorkoutProperties(
                WorkoutProperties.Params(
                    workout,
                    workout?.raltabex
                )
            ).properties
        )
        putAllProperties(RideAnalytics(workout?.ride).properties())
        // Muscle scores are added only when the flag is set and uploadParams is non-null; a null
        // workout still passes null to every builder.
        if (withMuscleScores && (uploadParams != null)) {
            putAllProperties(muscleGroupScoreEvent(uploadParams, workout?.ride?.muscleGroupScore).toProperties())
        }
    }
}
