/*
 * Analytics event for agreeing to terms, built entirely in the constructor from its arguments.
 */
package app

import analytics.AnalyticsEvent as BaseEvent

class TermsAgreedEvent(success: Boolean, source: String, termIds: List<String>?, terms: List<String>?) : BaseEvent() {
    init {
        putProperty("Success", success)
        putProperty("Source", source)
        // A null list stays null here; a non-null one is passed on as an array.
        putPropertyIfNotNull("Terms IDs", termIds?.toTypedArray())
        putPropertyIfNotNull("Terms", terms?.toTypedArray())
    }

    override fun getName(): String {
        return "Agreed to Terms"
    }
}
