/*
 * Analytics event Viewed Create Account, carrying the navigation source's analytics value as its
 * Source property.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource

class ViewedCreateAccountEvent(source: NavigationSource) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Create Account"

    init {
        putProperty("Source", source.analyticsValue())
    }
}
