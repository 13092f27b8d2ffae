/*
 * Analytics event naming the tapped profile settings item in its "Item Name" property.
 */
package o

import analytics.AnalyticsEvent

class ProfileSettingsItemTapEvent(itemName: String) : AnalyticsEvent() {
    override fun getName(): String = "Tapped Item In Profile Settings Menu"

    init {
        putProperty("Item Name", itemName)
    }
}
