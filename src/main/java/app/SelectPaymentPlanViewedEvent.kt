/*
 * Builds the analytics event for viewing the payment plan screen, recording subscription type,
 * trial availability and source, and adding source detail only when it is not null.
 */
package app

import analytics.AnalyticsEvent

class SelectPaymentPlanViewedEvent(
    subscriptionType: String,
    freeTrialAvailable: Boolean,
    source: String,
    sourceDetail: String?
) : AnalyticsEvent() {

    init {
        putProperty("Selected Subscription Type", subscriptionType)
        putProperty("Free Trial Available", freeTrialAvailable)
        putProperty("Source", source)
        putPropertyIfNotNull("Source Detail", sourceDetail)
    }

    override fun getName(): String {
        return "Viewed Select Payment Plan"
    }
}
