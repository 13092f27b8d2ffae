/*
 * Builds the "Changed Audio Mix" analytics event. Its properties are the audio mix and the ride
 * difficulty name, then workout-derived, ride-derived and source-derived properties merged in that
 * order.
 */
package o

import analytics.AnalyticsEvent as addKeyDeserializer
import com.raltabex.dto.Workout

class shareLinkContent(audioMix: String, workout: Workout?, source: onSuccess.lambda_10.values) : addKeyDeserializer() {
  init {
    putProperty("Audio Mix", audioMix)
    putProperty("Difficulty Level", workout?.ride?.difficultyLevel?.name)

    val classProperties = SimpleAbstractTypeResolver(SimpleAbstractTypeResolver.INotificationSideChannel(workout, workout?.raltabex))
    putAllProperties(classProperties.properties)
    putAllProperties(baseType(workout?.ride).values())

    putAllProperties(onSuccess.lambda_10(source).properties)
  }

  override fun getName() = "Changed Audio Mix"
}
