/*
 * Builds the analytics event sent when a quick filter is tapped, setting four properties when it
 * is created.
 */
package app

import analytics.AnalyticsEvent

import com.calmevan.navigation.common.NavigationSource

public class TappedQuickFilterEvent(
  is_quick_filter_personalized: Boolean,
  quick_filter_page: String,
  quick_filter_position: Int,
  source: NavigationSource,
) : AnalyticsEvent() {
  init {
    putProperty("Quick Filter is Personalized", is_quick_filter_personalized)
    putProperty("Quick Filter Selected", quick_filter_page)
    putProperty("Quick Filter Position", quick_filter_position)
    // The source is stored as the string from analyticsValue, not as the NavigationSource object.
    putProperty("Source", source.analyticsValue())
  }

   override fun getName(): String = "Tapped Quick Filter"
}
