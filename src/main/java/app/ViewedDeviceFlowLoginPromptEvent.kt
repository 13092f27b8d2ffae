package app

import app.PropertyHolder as AnalyticsEvent

class ViewedDeviceFlowLoginPromptEvent : AnalyticsEvent() {

    /**
     * Every instance reports this same fixed name and carries no other data.
     */
    override val name: String
        get() = "Viewed Device Flow Login Prompt"
}
