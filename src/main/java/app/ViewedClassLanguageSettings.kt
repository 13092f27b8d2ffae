/*
 * An analytics event with a fixed name that records the given source string as a property.
 */
package app

import analytics.AnalyticsEvent

class ViewedClassLanguageSettings(source: String) : AnalyticsEvent() {
    override fun getName(): String = EVENT_NAME

    companion object {
        const val EVENT_NAME = "Viewed Class Language Settings"
        const val PROP_SOURCE = "Source"
    }

    init {
        // The property is set when the event is built, so every instance carries its source.
        putProperty(PROP_SOURCE, source)
    }
}
