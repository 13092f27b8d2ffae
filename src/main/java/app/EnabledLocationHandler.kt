package app

import app.PropertyHolder as TrackedEvent
import o.LocationSource

class EnabledLocationHandler(private val source: LocationSource) : TrackedEvent() {
    override val name: String
        get() = "Enabled Location"

    init {
        // Set once at construction from the source's analytics value.
        properties["Source"] = source.analyticsValue()
    }
}
