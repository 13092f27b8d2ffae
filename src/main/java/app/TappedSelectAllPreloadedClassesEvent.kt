/*
 * Builds an analytics event by copying the given properties and then adding the event's action
 * under the "Action" key.
 */
package app

import com.segment.analytics.Properties

class TappedSelectAllPreloadedClassesEvent(
    properties: Properties,
    event: EventAction
) : AnalyticsEvent() {

    init {
        putAllProperties(properties)
        putProperty("Action", event.action())
    }

    /**
     * The counter updates do not affect the result; the name is always this constant.
     */
    override fun getName(): String {
        val i1 = counter + 89
        flag = i1 % 128
        val i4 = flag + 33
        counter = i4 % 128
        return "Tapped Select All Preloaded Classes"
    }

    companion object {
        // Call counters kept in step on every call.
        private var counter = 0
        private var flag = 1
    }
}
