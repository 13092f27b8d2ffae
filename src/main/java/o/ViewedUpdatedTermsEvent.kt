/*
 * Builds the "Viewed Updated Terms" analytics event, recording its source and the term IDs and
 * terms.
 */
package o

import analytics.AnalyticsEvent as TrackingEvent

class ViewedUpdatedTermsEvent(
    source: String,
    termsIds: List<String>,
    terms: List<String>
) : TrackingEvent() {

    override fun getName() = "Viewed Updated Terms"

    init {
        putProperty("Source", source)
        // Lists are flattened with the default ", " separator, so an empty list records an empty
        // string.
        putProperty("Terms IDs", termsIds.joinToString())
        putProperty("Terms", terms.joinToString())
    }
}
