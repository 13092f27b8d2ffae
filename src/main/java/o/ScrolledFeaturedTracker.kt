/*
 * An analytics event with the fixed name Scrolled Featured and no properties of its own.
 */
package o

import analytics.AnalyticsEvent

class ScrolledFeaturedTracker : AnalyticsEvent() {
    override fun getName(): String {
        return "Scrolled Featured"
    }
}
