package o

import analytics.AnalyticsEvent as MixPanelEvent
import app.putPropertyIfNotNull
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.invites.isHost
import com.calmevan.schedule.core.common.invitefriends.InviteOrigin

/**
 * When a user has selected all members they wish to invite to a class
 *
 * @param creator the creator of the invite
 * @param memberCount the number of members selected
 * @param inviteOrigin the InviteOrigin associated with this invite
 * @param navigationSource the NavigationSource to the Invite Members screen
 * @param membersCounted the number of members counted in, if known
 */
class InviteMembersSelectedEvent(
        creator: InviteCreator,
        memberCount: Int,
        inviteOrigin: InviteOrigin,
        navigationSource: NavigationSource,
        membersCounted: Int?
) : MixPanelEvent() {
    init {
        putProperty(
            "Total Members Selected",
            memberCount
        )
        putProperty(
            "Invite Creator UserID",
            creator.userId()
        )
        putProperty(
            "Is Invite Creator",
            (inviteOrigin !is InviteOrigin.ExistingInvite || inviteOrigin.invite().inviteDetails.isHost())
        )
        putProperty(
            "Invite Flow Type",
            InviteFlowTypes.flowType(inviteOrigin)
        )
        putProperty("Source", navigationSource.analyticsName())
        // The "Members Counted In" key is left out entirely when the count is unknown (null).
        putPropertyIfNotNull(
            "Members Counted In",
            membersCounted
        )
        putAllProperties(inviteOrigin.analyticsProperties())
        // Only the class details origin records "Is Scheduled", and always as false.
        if (inviteOrigin is InviteOrigin.ClassDetails) {
            putPropertyIfNotNull("Is Scheduled", false)
        }
    }

    override fun getName(): String = "Selected Members You Follow"
}
