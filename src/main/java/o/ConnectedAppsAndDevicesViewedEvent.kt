package o

import analytics.AnalyticsEvent

/** Sent each time the connected apps and devices screen comes to the foreground. */
class ConnectedAppsAndDevicesViewedEvent : AnalyticsEvent() {
    override fun getName(): String = "Viewed Connected Apps And Devices"
}
