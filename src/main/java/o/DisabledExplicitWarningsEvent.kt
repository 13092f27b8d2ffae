/*
 * Analytics event whose properties are copied once, at construction, from the given EventContext.
 */
package o

import analytics.AnalyticsEvent

class DisabledExplicitWarningsEvent(action: EventContext) : AnalyticsEvent() {

    override fun getName(): String {
            return "Disabled Explicit Warnings"
        }

    init {
        putAllProperties(action.properties())
    }

    companion object
}
