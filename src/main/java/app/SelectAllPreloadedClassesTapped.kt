/*
 * Analytics event that copies the given properties and adds the action's label as Action, under a
 * fixed name.
 */
package app

import analytics.AnalyticsEvent as TrackedEvent
import com.segment.analytics.Properties

class SelectAllPreloadedClassesTapped(properties: Properties, action: EventAction) : TrackedEvent() {
    init {
        putAllProperties(properties)
        putProperty("Action", action.label())
    }

    override fun getName() = "Tapped Select All Preloaded Classes"
}
