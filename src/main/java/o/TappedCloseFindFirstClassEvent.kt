package o

import app.PropertyHolder as BaseTrackingEvent

/**
 * The name is all this event carries; no properties are added.
 */
class TappedCloseFindFirstClassEvent : BaseTrackingEvent() {
    override val name: String
            get() = "Tapped Close Find First Class"
}
