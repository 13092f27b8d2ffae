package o

import app.PropertyHolder as MixPanelEvent

/**
 * The constructor parameter is the tapped item's name, not the event name.
 */
class LandingScreenItemTappedEvent(name: String) : MixPanelEvent() {
    init {
        putProperty(
                "Item Name",
                name)
    }

    override val name: String
        get() = "Tapped Landing Screen Item"
}
