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
    override fun getName(): String
        {
            return "Deleted All Preloaded Classes"
        }
}
