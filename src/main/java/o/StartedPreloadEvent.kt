/*
 * Builds a "Started Preload" analytics event for a class, recording how many preloads are active
 * and the preload size formatted as text.
 */
package o

import com.raltabex.dto.ClassDetails

class StartedPreloadEvent(
  classDetails: ClassDetails,
  activePreloads: Int,
  preloadSize: Long,
  eventContext: EventContext
) : ClassAnalyticsEvent(classDetails, eventContext) {
  override val name: String
    get() = "Started Preload"

  init {
    putProperty("Active Preloads", activePreloads)
    putProperty("Preload Size", SizeFormatter.format(preloadSize))
  }
}
