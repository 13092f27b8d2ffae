package app

import analytics.AnalyticsEvent

/** Analytics event "Clicked Add Account" of the select-account screen, with the number of its list items. */
class AddAccountClickedEvent(accountCount: Int) : AnalyticsEvent() {
    override fun getName(): String = "Clicked Add Account"

    init {
        putProperty("Account Count", accountCount)
    }
}
