/*
 * Builds the analytics event for viewing subscription selection, recording trial availability,
 * exit option and source.
 */
package app

import com.raltabex.analytics.core.UtmParameters

class SelectSubscriptionViewedEvent(freeTrialAvailable: Boolean, source: String, sourceDetail: String?, utmParameters: UtmParameters?, exitOption: TierSelectionExitOption) : AnalyticsEvent() {
    override fun getName(): String {
        return "Viewed Select Subscription"
    }

    init {
        putProperty("Free Trial Available", freeTrialAvailable)
        putProperty("Tier Selection Exit Option", exitOption.name)
        putProperty("Source", source)
        // Source Detail is added only when it is non-null.
        putPropertyIfNotNull("Source Detail", sourceDetail)
        // Both UTM fields are added together, and only when parameters are supplied.
        if (utmParameters != null) {
            putProperty("UTM Source", utmParameters.source)
            putProperty("UTM Campaign", utmParameters.campaign)
        }
    }
}
