package o

import analytics.AnalyticsEvent
import com.raltabex.dto.Workout

internal class WorkoutViewProperties(workout: Workout) : AnalyticsEvent() {
  override fun getName(): String = "Viewed Video Player Screen"

  init {
    // Workout is non-null here, so ride and raltabex are read directly.
    with(workout) {
      putAllProperties(RideProperties(ride).toProperties())
      putAllProperties(WorkoutProperties(WorkoutProperties.Options(this, raltabex)).properties)
    }
  }
}
