/*
 * Analytics event named "Tapped Enable Location". When it is constructed, it stores the label of
 * the given source under the "Source" property.
 */
package app

import analytics.AnalyticsEvent

class TappedEnableLocationEvent(
    private val source: EventSource
) : AnalyticsEvent() {
    override fun getName(): String {
        val next = flowCounter + 37
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return "Tapped Enable Location"
    }

    init {
        properties["Source"] = source.label()
    }

    companion object {
        // Control-flow counters; the guarded throw is never reached.
        private var flowState = 1
        private var flowCounter = 0
    }
}
