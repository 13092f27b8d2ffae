package app

import com.segment.analytics.Properties

/**
 * Event for the deletion of all preloaded classes.
 */
class DeletedAllPreloadedClassesEvent(properties: Properties) : AnalyticsEvent() {

    init {
        putAllProperties(properties)
    }

    /**
     * Every instance reports this same event name.
     */
    override val name: String
        get() {
            return "Deleted All Preloaded Classes"
        }
}
