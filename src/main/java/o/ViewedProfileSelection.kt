/*
 * Analytics event named "Viewed Profile Selection" that records how many profiles were displayed.
 */
package o

import analytics.AnalyticsEvent

class ViewedProfileSelection(profilesDisplayed: Int) : AnalyticsEvent() {
    override fun getName(): String {
        return "Viewed Profile Selection"
    }

    init {
        putProperty("Profiles Displayed", profilesDisplayed)
    }
}
