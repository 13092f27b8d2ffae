package app

import app.PropertyHolder as AnalyticsEvent

class ViewedSensorSearchEvent : AnalyticsEvent() {
    /**
     * Fixed event name; changing the text changes how analytics groups this event.
     */
    override val name: String
        get() = "Viewed Sensor Search - Searching"
}
