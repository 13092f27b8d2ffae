/*
 * Builds the audio-mixer tap analytics event. At construction it records the ride's difficulty
 * level name, then merges workout, ride and track-point properties. A null workout, ride or
 * difficulty level leaves the difficulty value null instead of failing.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.Workout

internal class WorkoutTapProperties(workout: Workout?, properties: TrackPointProperties.EncryptedTrackPoint) :
  AnalyticsEvent() {
  override fun getName(): String = "Tapped Audio Mixer"

  init {
    with(workout) {
      putProperty("Difficulty Level", this?.ride?.difficultyLevel?.name)
      putAllProperties(WorkoutProperties(WorkoutProperties.Options(workout, this?.raltabex)).properties)
      putAllProperties(RideProperties(this?.ride).toProperties())
      putAllProperties(TrackPointProperties(properties).properties)
    }
  }
}
