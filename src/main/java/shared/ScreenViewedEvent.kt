package shared

import com.calmevan.navigation.common.NavigationSource
import analytics.AnalyticsEvent

/** Analytics event "Viewed Screen", sent when a screen shows, with the [source] it was opened from. */
class ScreenViewedEvent(source: NavigationSource) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Screen"

    init {
        putProperty("Source", source.analyticsName())
    }
}
