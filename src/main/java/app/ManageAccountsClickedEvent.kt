package app

import analytics.AnalyticsEvent

/** Analytics event "Clicked Manage Accounts" of the select-account screen, with the number of its list items. */
class ManageAccountsClickedEvent(accountCount: Int) : AnalyticsEvent() {
    override fun getName(): String = "Clicked Manage Accounts"

    init {
        putProperty("Account Count", accountCount)
    }
}
