package o

/**
 * Event for viewing the device flow login prompt.
 */
class ViewedDeviceFlowLoginPrompt : AnalyticsEvent() {
    /**
     * Sent as the event name. This class adds no properties.
     */
    override val name = "Viewed Device Flow Login Prompt"
}
