/*
 * Analytics event for viewing a send-invites error; Error Type is "Max Invite Limit" when
 * isFixedSA is true, otherwise null.
 */
package app

import analytics.AnalyticsEvent

class ViewedSendInvitesErrorEvent(isFixedSA: Boolean) : AnalyticsEvent() {
    init {
        val s: String?
        if (isFixedSA) {
            s = "Max Invite Limit"
        } else {
            s = null
        }
        putProperty("Error Type", s)
    }

    override fun getName(): String {
        return "Viewed Send Invites Error"
    }

}
