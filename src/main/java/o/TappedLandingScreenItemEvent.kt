package o

import analytics.AnalyticsEvent as PropertyContainer

/**
 * Event recorded when an item on the landing screen is tapped.
 */
class TappedLandingScreenItemEvent(
    itemName: String
) : PropertyContainer() {
    
    override fun getName(): String = "Tapped Landing Screen Item"
    
    init {
        // The value is always stored under the fixed "Item Name" key.
        putProperty("Item Name", itemName)
    }
}
