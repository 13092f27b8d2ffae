package app

import o.AnalyticsEvent

/** Analytics event "Clicked Add Account" of the select-account screen, with the number of its list items. */
class AddAccountClickedEvent(accountCount: Int) : AnalyticsEvent() {
    override val name: String = "Clicked Add Account"

    init {
        putProperty("Account Count", accountCount)
    }
}
