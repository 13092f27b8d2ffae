/*
 * Analytics event with a fixed name, carrying one property set from inClass at construction.
 */
package app

import analytics.AnalyticsEvent as BaseEvent

class PrivacyNoticeViewedEvent(inClass: Boolean) : BaseEvent() {

    companion object {}

    init {
        putProperty("Is In Class", inClass)
    }

    override fun getName(): String {
        return "Viewed Heart Rate Privacy Notice"
    }
}
