/*
 * Analytics event that records the payment plan, subscription type, trial availability and source
 * a user selected. It stores each one as a property under a display key.
 */
package o

import analytics.AnalyticsEvent
import app.putPropertyIfNotNull

class SubscriptionSelectedEvent(
    paymentPlan: String,
    subscriptionType: String,
    freeTrialAvailable: Boolean,
    source: String,
    sourceDetail: String?,
    recommendedMembershipTier: RecommendedTier?
) : AnalyticsEvent() {
    override fun getName(): String = "Selected Subscription Payment Plan"

    init {
        putProperty("Selected Subscription Payment Plan", paymentPlan)
        putProperty("Selected Subscription Type", subscriptionType)
        putProperty("Free Trial Available", freeTrialAvailable)
        putProperty("Source", source)
        putPropertyIfNotNull("Source Detail", sourceDetail)
        // A null tier gives a null name here, so the tier is passed to the if-not-null helper just
        // like the source detail.
        val tierName = recommendedMembershipTier?.displayName
        putPropertyIfNotNull("Recommended Tier", tierName)
    }
}
