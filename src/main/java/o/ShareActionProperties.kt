/*
 * Builds an analytics event that records a share action and its target, merged with workout, ride
 * and track-point properties. Everything is gathered in the init block at construction, and a null
 * workout passes null into the workout and ride property builders.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.Workout

internal class ShareActionProperties(
  val action: String,
  val target: String,
  val workout: Workout?,
  val callback: TrackPointProperties.EncryptedTrackPoint
) : AnalyticsEvent() {
  init {
    putProperty("Action", action)
    putProperty("Target", target)
    with(workout) {
      putAllProperties(WorkoutProperties(WorkoutProperties.Options(workout, this?.raltabex)).properties)
      putAllProperties(RideProperties(this?.ride).toProperties())
      putAllProperties(TrackPointProperties(callback).properties)
    }
  }

  override fun getName(): String = "Toggle In Class Module"

  companion object
}
