/*
 * Builds an analytics event whose properties are filled in init: first the workout's ride
 * properties, then the workout properties.
 */
package app

import analytics.AnalyticsEvent

import com.raltabex.dto.Workout

class ViewedVideoPlayerScreenEvent(workout: Workout) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Video Player Screen"

    init {
        putAllProperties(RideProperties(workout.ride).toProperties())
        putAllProperties(WorkoutProperties(WorkoutProperties.Params(workout, workout.raltabex)).properties)
    }
}
