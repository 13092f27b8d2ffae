/*
 * Analytics event named "Refreshed Recommended Classes" that records the navigation source's
 * analytics value under "Source".
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource

class RecommendedClassesRefresh(private val source: NavigationSource) : AnalyticsEvent() {
    init {
        putProperty("Source", source.analyticsValue())
    }

    override fun getName(): String = "Refreshed Recommended Classes"
}
