/*
 * Analytics event "Viewed Plan Page" that stores the given navigation source's analytics name as
 * its Source property.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource

class ViewedPlanPage(
    source: NavigationSource
) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Plan Page"

    init {
        putProperty("Source", source.analyticsName())
    }
}
