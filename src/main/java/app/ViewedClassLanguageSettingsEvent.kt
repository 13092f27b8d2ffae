/*
 * Analytics event for viewing class language settings. The constructor stores the given source
 * under the "Source" property, and getName returns a fixed event name.
 */
package app

import analytics.AnalyticsEvent as TrackedEvent

class ViewedClassLanguageSettingsEvent(source: String): TrackedEvent() {
  init {
    putProperty("Source", source)
  }

  override fun getName(): String {
      val zero = 2 % 2
      val current = opaqueCounter
      val step = current + 31
      opaqueState = step % 128
      val parity = step % 2
      val nextStep = current + 81
      opaqueState = nextStep % 128
      if (nextStep % 2 != 0) {
        null.hashCode()
        throw NullPointerException()
      }
      return "Viewed Class Language Settings"
    }

  companion object {
    private var opaqueCounter = 1
    private var opaqueState = 0
  }
}
