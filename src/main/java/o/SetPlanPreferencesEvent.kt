/*
 * Analytics event named Set Plan Preferences whose properties are the navigation source's name
 * under Source, followed by every caller-supplied property.
 */
package o

import analytics.AnalyticsEvent as BaseEvent
import com.calmevan.navigation.common.NavigationSource

class SetPlanPreferencesEvent(
    source: NavigationSource,
    properties: Map<String, Any>
) : BaseEvent() {
    override fun getName(): String = "Set Plan Preferences"

    init {
        putProperty("Source", source.sourceName())
        putAllProperties(properties)
    }
}
