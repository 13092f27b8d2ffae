/*
 * An analytics event named Tapped Add Account that records how many profiles were displayed.
 */
package o

import analytics.AnalyticsEvent as BaseEvent

class TapAddAccountEvent(profilesDisplayed: Int) : BaseEvent() {
    init {
        putProperty("Profiles Displayed", profilesDisplayed)
    }

    override fun getName(): String {
        return "Tapped Add Account"
    }
}
