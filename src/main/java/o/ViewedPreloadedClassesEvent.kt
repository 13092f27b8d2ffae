/*
 * An analytics event that records the given count under "Number of Preloaded Classes".
 */
package o

import analytics.AnalyticsEvent

class ViewedPreloadedClassesEvent(val count: Int) : AnalyticsEvent() {
    init {
        putProperty("Number of Preloaded Classes", count)
    }

    override fun getName(): String {
        return "Viewed Preloaded Classes"
    }
}
