package o

class ProfileSettingsItemTapEvent(itemName: String) : AnalyticsEvent() {
    override val name: String
        get() = "Tapped Item In Profile Settings Menu"

    init {
        // Every tap shares one event name; this property tells the items apart.
        putProperty("Item Name", itemName)
    }
}
