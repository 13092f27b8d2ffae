/*
 * Tracked event for an install-app tap, recording its source and whether Wear OS was connected.
 */
package o

import analytics.AnalyticsEvent as TrackedEvent

class TapInstallProperties(source: String, wearOsConnected: Boolean) : TrackedEvent() {

    init {
        putProperty("Source", source)
        putProperty("WearOS connected", wearOsConnected)
    }

    override fun getName(): String {
        return "Tapped Install WearOS App"
    }
}
