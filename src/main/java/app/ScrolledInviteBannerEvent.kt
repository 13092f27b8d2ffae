/*
 * Analytics event for scrolling the invite banner, recording the set size and a one-based invite
 * position, so index 0 is sent as 1.
 */
package app

class ScrolledInviteBannerEvent(totalInvitesInSet: Int, inviteInView: Int) : AnalyticsEvent() {
    init {
        putProperty("Total Invites in Set", totalInvitesInSet)
        // 0-indexed
        putProperty("Invite in View", inviteInView + 1)
    }

    override fun getName(): String = "Scrolled Invite Banner"
}
