/*
 * Builds the Tapped Hover Upsell analytics event with its source, and adds source detail only when
 * one is given.
 */
package app

import analytics.AnalyticsEvent as EventProperties

class TappedHoverUpsellEvent(source: String, sourceDetail: String?) : EventProperties() {
    override fun getName(): String = "Tapped Hover Upsell"

    init {
        putProperty("Source", source)
        putPropertyIfNotNull("Source Detail", sourceDetail)
    }
}
