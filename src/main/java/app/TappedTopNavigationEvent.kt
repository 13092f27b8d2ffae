/*
 * Analytics event for a top-navigation tap, recording the tapped item and the source's analytics
 * name.
 */
package app

import analytics.AnalyticsEvent

import com.calmevan.navigation.common.NavigationSource

class TappedTopNavigationEvent(
    source: NavigationSource,
    item: String
) : AnalyticsEvent() {
    override fun getName(): String = "Tapped Top Navigation"

    init {
        putProperty("Item", item)
        putProperty("Source", source.analyticsName())
    }
}
