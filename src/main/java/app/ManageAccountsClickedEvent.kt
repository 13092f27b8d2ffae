package app

import o.AnalyticsEvent

/** Analytics event "Clicked Manage Accounts" of the select-account screen, with the number of its list items. */
class ManageAccountsClickedEvent(accountCount: Int) : AnalyticsEvent() {
    override val name: String = "Clicked Manage Accounts"

    init {
        putProperty("Account Count", accountCount)
    }
}
