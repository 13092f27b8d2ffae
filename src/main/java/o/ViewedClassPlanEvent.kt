/*
 * Builds a "Viewed Class Plan" analytics event from the provider's properties plus the given list
 * source under "Source", all set at construction.
 */
package o

import analytics.AnalyticsEvent

internal class ViewedClassPlanEvent(
  provider: PropertyProvider,
  classListEventSource: String
) : AnalyticsEvent() {
  override fun getName(): String = "Viewed Class Plan"

  init {
    putAllProperties(provider.properties())
    putProperty("Source", classListEventSource)
  }

  companion object
}
