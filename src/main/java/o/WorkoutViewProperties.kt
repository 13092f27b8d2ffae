package o

import com.raltabex.dto.Workout

internal class WorkoutViewProperties(workout: Workout) : AnalyticsEvent() {
  override val name: String
    get() = "Viewed Video Player Screen"

  init {
    // Workout is non-null here, so ride and raltabex are read directly.
    with(workout) {
      putAllProperties(RideProperties(ride).toProperties())
      putAllProperties(WorkoutProperties(WorkoutProperties.Options(this, raltabex)).properties)
    }
  }
}
