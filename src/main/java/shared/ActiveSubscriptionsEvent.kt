package shared

import o.AnalyticsEvent

/** Sent when the select-subscription step is shown, with the number of active subscriptions. */
class ActiveSubscriptionsEvent(activeSubscriptionCount: Int) : AnalyticsEvent() {
    override val name: String = "Active Subscriptions"

    init {
        putProperty("Active Subscription Count", activeSubscriptionCount)
    }
}
