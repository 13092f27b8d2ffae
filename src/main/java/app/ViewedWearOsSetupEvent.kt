/*
 * Analytics event for viewing the WearOS setup screen, carrying the source and connection state.
 */
package app

import analytics.AnalyticsEvent

class ViewedWearOsSetupEvent(source: String, isConnected: Boolean) : AnalyticsEvent() {

    override fun getName(): String =  "Viewed Acme App WearOS Setup"

    init {
        putProperty("Source", source)
        putProperty("WearOS connected", isConnected)
    }
}
