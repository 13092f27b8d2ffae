/*
 * An analytics event for viewing the search screen that stores the navigation source's name under
 * "Source".
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource

class ViewedSearchScreenEvent(source: NavigationSource) : AnalyticsEvent() {
    init {
        putProperty("Source", source.sourceName())
    }

    override fun getName(): String = "Viewed Search Screen"
}
