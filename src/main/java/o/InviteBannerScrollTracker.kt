/*
 * Analytics event for a scrolled invite banner, recording the set size and the viewed invite as
 * index plus one.
 */
package o

import analytics.AnalyticsEvent

class InviteBannerScrollTracker(
    totalInvites: Int,
    inviteInView: Int
) : AnalyticsEvent() {
    init {
        putProperty("Total Invites in Set", totalInvites)
        putProperty("Invite in View", inviteInView + 1)
    }

    override fun getName(): String = "Scrolled Invite Banner"
}
