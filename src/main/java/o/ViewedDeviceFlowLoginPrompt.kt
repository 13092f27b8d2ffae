package o

import analytics.AnalyticsEvent

/**
 * Event for viewing the device flow login prompt.
 */
class ViewedDeviceFlowLoginPrompt : AnalyticsEvent() {
    /**
     * Sent as the event name. This class adds no properties.
     */
    override fun getName() = "Viewed Device Flow Login Prompt"
}
