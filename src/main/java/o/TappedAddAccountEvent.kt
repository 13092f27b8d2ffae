/*
 * Analytics event recording how many profiles were displayed when add-account was tapped.
 */
package o

import analytics.AnalyticsEvent as BaseEvent

class TappedAddAccountEvent(profilesViewed: Int) : BaseEvent() {

    init {
        putProperty("Profiles Displayed", profilesViewed)
    }

    public override fun getName(): String {
        return "Tapped Add Account"
    }
}
