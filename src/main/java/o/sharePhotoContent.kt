package o

import analytics.AnalyticsEvent as addKeyDeserializer
import com.raltabex.dto.Workout

/**
 * Sent when the user exits picture in picture mode.
 * @param timeInPip Length of time in picture in picture mode for this entry
 * @param totalTimeInPip Total length of time in picture in picture mode
 * @param workout Workout, if any
 */
class sharePhotoContent(timeInPip: Int, totalTimeInPip: Int, workout: Workout?) : addKeyDeserializer() {
  /**
   * Workout-derived properties are added before the timings. With no workout, both helpers receive
   * null.
   */
  init {
    putAllProperties(SimpleAbstractTypeResolver(SimpleAbstractTypeResolver.INotificationSideChannel(workout, workout?.raltabex)).properties)
    putAllProperties(baseType(workout?.ride).values())
    putProperty("Time In Picture in Picture", timeInPip)
    putProperty("Total Time In Picture in Picture", totalTimeInPip)
  }

  override fun getName() = "Left Pip Mode"
}
