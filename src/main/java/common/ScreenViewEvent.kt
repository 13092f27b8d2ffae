package common

import analytics.AnalyticsEvent

/** Analytics event "Viewed Screen", sent when [screen] shows. */
class ScreenViewEvent(screen: Screen) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Screen"

    init {
        putProperty("Screen Name", screen.screenName)
    }
}
