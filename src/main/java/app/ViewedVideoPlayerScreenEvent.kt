package app

import app.PropertyHolder as AnalyticsEvent

import com.raltabex.dto.Workout

class ViewedVideoPlayerScreenEvent(workout: Workout) : AnalyticsEvent() {
    override val name: String
        get() = "Viewed Video Player Screen"

    init {
        putAllProperties(RideProperties(workout.ride).toProperties())
        putAllProperties(WorkoutProperties(WorkoutProperties.Params(workout, workout.raltabex)).properties)
    }
}
