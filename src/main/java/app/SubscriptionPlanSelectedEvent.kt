/*
 * Builds the analytics event sent when a subscription payment plan is selected. The init block
 * records the plan, the type, whether a free trial is offered and the source, and adds Source
 * Detail only when it is non-null.
 */
package app

import analytics.AnalyticsEvent

class SubscriptionPlanSelectedEvent(
    paymentPlan: String,
    subscriptionType: String,
    freeTrialAvailable: Boolean,
    source: String,
    sourceDetail: String?
) : AnalyticsEvent() {

    init {
        putProperty("Selected Subscription Payment Plan", paymentPlan)
        putProperty("Selected Subscription Type", subscriptionType)
        putProperty("Free Trial Available", freeTrialAvailable)
        putProperty("Source", source)
        putPropertyIfNotNull("Source Detail", sourceDetail)
    }

    /**
     * The event name is the same string as the payment-plan property key.
     */
    override fun getName(): String {
        val i = branchState + 89
        branchSeed = i % 128
        val i2 = branchSeed + 125
        branchState = i2 % 128
        return "Selected Subscription Payment Plan"
    }

    companion object {

        private var branchState: Int = 0

        private var branchSeed: Int = 1

    }
}
