/*
 * Analytics event carrying how many subscriptions were displayed on subscription selection.
 */
package app

import analytics.AnalyticsEvent

class ViewedSubscriptionSelectionEvent(subscriptionsDisplayed: Int) : AnalyticsEvent() {

    override fun getName(): String = "Viewed Subscription Selection"

    init {
        putProperty("Subscriptions Displayed", subscriptionsDisplayed)
    }

}
