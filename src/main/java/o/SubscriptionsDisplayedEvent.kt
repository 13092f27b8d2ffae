package o

import analytics.AnalyticsEvent

/**
 * Analytics event reporting the number of subscriptions displayed to the member
 * on the subscription selection screen.
 */
public class SubscriptionsDisplayedEvent(subscriptions: Int) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Subscription Selection"

    init {
        // The count is sent as given, including zero.
        putProperty("Subscriptions Displayed", subscriptions)
    }
}
