/*
 * An analytics event named "Tapped Modify Preloaded Classes" that carries every property it is
 * given.
 */
package o

import analytics.AnalyticsEvent
import com.segment.analytics.Properties

class ModifyPreloadedClassesEvent(properties: Properties) : AnalyticsEvent() {
    init {
        putAllProperties(properties)
    }

    override fun getName(): String {
        return "Tapped Modify Preloaded Classes"
    }
}
