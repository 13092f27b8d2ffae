package shared

import analytics.AnalyticsEvent

/** Sent when the select-subscription step is shown, with the number of active subscriptions. */
class ActiveSubscriptionsEvent(activeSubscriptionCount: Int) : AnalyticsEvent() {
    override fun getName(): String = "Active Subscriptions"

    init {
        putProperty("Active Subscription Count", activeSubscriptionCount)
    }
}
