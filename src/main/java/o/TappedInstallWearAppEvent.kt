/*
 * Analytics event for a tap on install Wear OS app, with the source and the wearFunc flag.
 */
package o

import analytics.AnalyticsEvent

class TappedInstallWearAppEvent(source: String, wearFunc: Boolean) : AnalyticsEvent() {
    init {
        putProperty("Source", source)
        putProperty("WearOS connected", wearFunc)
    }

    override fun getName(): String {
        return "Tapped Install WearOS App"
    }
}
