/*
 * Analytics event for a tapped device flow login prompt, recording the tapped item's name.
 */
package o

import analytics.AnalyticsEvent

class DeviceFlowLoginPromptTappedEvent(itemName: String) : AnalyticsEvent() {
    init {
        putProperty("Item Tapped", itemName)
    }

    override fun getName(): String {
        return "Tapped Device Flow Login Prompt"
    }
}
