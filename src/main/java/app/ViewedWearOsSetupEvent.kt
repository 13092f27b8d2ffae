package app

import app.PropertyHolder as AnalyticsEvent

class ViewedWearOsSetupEvent(source: String, isConnected: Boolean) : AnalyticsEvent() {

    override val name: String
        get() =  "Viewed Acme App WearOS Setup"

    /**
     * Properties are fixed at construction and sent under these exact keys.
     */
    init {
        putProperty("Source", source)
        putProperty("WearOS connected", isConnected)
    }
}
