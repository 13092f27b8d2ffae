package app

import app.PropertyHolder as AnalyticsEvent

class ViewedSubscriptionSelectionEvent(subscriptionsDisplayed: Int) : AnalyticsEvent() {

    override val name: String
        get() = "Viewed Subscription Selection"

    init {
        // Records how many subscriptions were shown as an event property.
        putProperty("Subscriptions Displayed", subscriptionsDisplayed)
    }

}
