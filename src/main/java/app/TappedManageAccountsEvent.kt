/*
 * Analytics event for tapping Manage Accounts, recording how many profiles were displayed.
 */
package app

import analytics.AnalyticsEvent

class TappedManageAccountsEvent(profileCount: Int) : AnalyticsEvent() {
    init {
        putProperty("Profiles Displayed", profileCount)
    }

    override fun getName() = "Tapped Manage Accounts"
}
