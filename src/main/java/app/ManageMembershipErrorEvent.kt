/*
 * Builds an analytics event recording a change-membership-on-other-platform error, tagged with the
 * caller's source.
 */
package app

import analytics.AnalyticsEvent

class ManageMembershipErrorEvent(source: String) : AnalyticsEvent() {
    init {
        putProperty("Error Type", "Change Membership on Other Platform")
        putProperty("Source", source)
    }

    override fun getName(): String {
        return "Viewed Manage Membership Error"
    }

    companion object
}
