/*
 * Fixed-name analytics event that records the tapped landing screen item's name under "Item Name".
 */
package o

import analytics.AnalyticsEvent as MixPanelEvent

class LandingScreenItemTappedEvent(name: String) : MixPanelEvent() {
    init {
        putProperty(
                "Item Name",
                name)
    }

    override fun getName(): String = "Tapped Landing Screen Item"
}
