/*
 * An analytics event named "Viewed Create Account" that records the navigation source's label
 * under the property "Source".
 */
package app

import analytics.AnalyticsEvent

import com.calmevan.navigation.common.NavigationSource

class ViewedCreateAccountEvent(source: NavigationSource) : AnalyticsEvent() {
    init {
        putProperty("Source", source.label)
    }

    override fun getName(): String = "Viewed Create Account"
}
