/*
 * Builds the analytics event for opening the video player drawer. It records time in class,
 * whether a heart rate monitor is connected, and workout, ride and muscle group properties.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.Workout

class VideoPlayerDrawerOpenedEvent(workout: Workout?, duration: PlayerSession.State, muscleGroups: List<TrackedMovement>?) : AnalyticsEvent() {
    init {
        putProperty("Time in Class",
            duration.timeInClass.toStandardMinutes().minutes)
        putProperty("Heart Rate Monitor Connected", duration.heartRateMonitor != null)
        putAllProperties(WorkoutProperties(WorkoutProperties.Params(workout, workout?.raltabex)).properties)
        putAllProperties(RideProperties(workout?.ride).toProperties())
        // Workout and ride properties are added even when the workout is null, but muscle group
        // properties are added only when a list is given.
        if (muscleGroups != null) {
            putAllProperties(MuscleGroupProperties.create(muscleGroups, workout?.ride?.muscleGroupScore).toProperties())
        }
    }

    override fun getName(): String = "Opened Video Player Drawer"
}
