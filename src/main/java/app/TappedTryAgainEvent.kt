package app

import app.PropertyHolder as AnalyticsEvent

class TappedTryAgainEvent(source: String, browseCategory: String?) : AnalyticsEvent() {

    override val name: String
        get() = "Tapped Try Again"

    init {
        // Browse Category may be null; Source is always added.
        putPropertyIfNotNull("Browse Category", browseCategory)
        putProperty("Source", source)
    }

    companion object
}
