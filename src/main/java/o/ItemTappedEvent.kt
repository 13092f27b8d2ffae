/*
 * Builds an analytics event with a fixed name, recording the tapped item's name as a property.
 */
package o

import analytics.AnalyticsEvent

class ItemTappedEvent(itemName: String) : AnalyticsEvent() {
    override fun getName() = "Tapped Device Flow Login Prompt"

    init {
        putProperty("Item Tapped", itemName)
    }
}
