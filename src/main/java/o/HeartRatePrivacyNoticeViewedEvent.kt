/*
 * An analytics event with a fixed name that records one property: whether the notice was viewed
 * while in a class.
 */
package o

import analytics.AnalyticsEvent

public class HeartRatePrivacyNoticeViewedEvent(isInClass: Boolean) : AnalyticsEvent() {
    init {
        putProperty("Is In Class", isInClass)
    }

    override fun getName(): String = "Viewed Heart Rate Privacy Notice"

    public companion object
}
