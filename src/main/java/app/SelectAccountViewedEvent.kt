package app

import analytics.AnalyticsEvent

/** Analytics event "Viewed Select Account" of the select-account screen, with the number of its list items. */
class SelectAccountViewedEvent(accountCount: Int) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Select Account"

    init {
        putProperty("Account Count", accountCount)
    }
}
