package o

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource

/** Analytics event for a streak, sent under the given [name] with the [source] it came from. */
class StreakEvent(private val name: String, source: NavigationSource) : AnalyticsEvent() {
    init {
        putProperty("Source", source.analyticsName())
    }

    override fun getName(): String = name
}
