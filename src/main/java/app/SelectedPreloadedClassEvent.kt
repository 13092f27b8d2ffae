/*
 * Builds the analytics event named "Selected Preloaded Class". On construction it records the
 * class count, the action label, and the preload size and free storage as formatted strings.
 */
package app

import analytics.AnalyticsEvent as TrackedEvent

class SelectedPreloadedClassEvent(numPreloadClasses: Int, preloadSize: Long, action: PreloadAction, spaceAvailable: Long) : TrackedEvent() {
  override fun getName(): String = "Selected Preloaded Class"

  init {
    putProperty("Number of Preloaded Classes", numPreloadClasses)
    putProperty("Preload Size", SizeFormatter.format(preloadSize))
    putProperty("Storage Available", SizeFormatter.format(spaceAvailable))
    putProperty("Action", action.label)
  }
}
