package common

import o.AnalyticsEvent

/** Analytics event "Viewed Screen", sent when [screen] shows. */
class ScreenViewEvent(screen: Screen) : AnalyticsEvent() {
    override val name: String = "Viewed Screen"

    init {
        putProperty("Screen Name", screen.screenName)
    }
}
