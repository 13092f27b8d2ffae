/*
 * Analytics event for a tap on the top navigation, recording the tapped item and its source's
 * analytics name.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource

class TappedTopNavigationEvent(
    source: NavigationSource,
    item: String
) : AnalyticsEvent() {

    override fun getName() = "Tapped Top Navigation"

    init {
        putProperty("Item", item)
        putProperty("Source", source.analyticsName())
    }
}
