/*
 * Builds an analytics event that records a fixed error type together with the source passed in by
 * the caller.
 */
package app

import analytics.AnalyticsEvent

class ManageMembershipErrorViewedEvent(source: String) : AnalyticsEvent() {
    override fun getName(): String {
        return "Viewed Manage Membership Error"
    }

    init {
        putProperty("Error Type", "Change Membership on Other Platform")
        putProperty("Source", source)
    }

    companion object
}
