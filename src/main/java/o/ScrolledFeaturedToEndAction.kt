/*
 * Defines an analytics event whose name reports scrolling Featured to the end.
 */
package o

import analytics.AnalyticsEvent

class ScrolledFeaturedToEndAction : AnalyticsEvent() {
  override fun getName(): String =
    "Scrolled Featured to the End"
}
