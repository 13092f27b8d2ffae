/*
 * Builds an analytics event for a tapped terms link, recording three properties at construction.
 */
package app

import analytics.AnalyticsEvent

class TappedTermsLinkEvent(
    source: String,
    seriesId: String,
    name: String,
) : AnalyticsEvent() {

    override fun getName(): String = "Tapped Terms Link"

    init {
        putProperty("Source", source)
        // The seriesId argument is stored under the "Terms ID" key.
        putProperty("Terms ID", seriesId)
        putProperty("Terms", name)
    }
}
