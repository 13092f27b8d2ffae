/*
 * Analytics event for selecting members for an invite. The init block records the selection count,
 * creator, host status, flow type and source, then merges the origin's own properties.
 */
package o

import analytics.AnalyticsEvent
import app.putPropertyIfNotNull
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.invites.isHost
import com.calmevan.schedule.core.common.invitefriends.InviteOrigin

public class InviteMembersEvent(
    creator: InviteCreator,
    totalMembersSelected: Int,
    origin: InviteOrigin,
    source: NavigationSource,
    membersCounted: Int?
) : AnalyticsEvent() {
    override fun getName(): String = "Selected Members You Follow"

    init {
        putProperty("Total Members Selected", totalMembersSelected)

        putProperty("Invite Creator UserID", creator.userId)
        // Only an existing invite is checked for its host; every other origin counts the user as
        // the creator.
        val isCreator = if (origin is InviteOrigin.ExistingInvite) {
            isHost(origin.purchaseDetailsMap.inviteDetails)
        } else {
            true
        }
        putProperty("Is Invite Creator", isCreator)

        putProperty("Invite Flow Type", InviteFlowType.flowTypeOf(origin))
        putProperty("Source", source.sourceName)
        // Left out when membersCounted is null.
        putPropertyIfNotNull("Members Counted In", membersCounted)

        // Origin-specific properties are added after the shared ones.
        putAllProperties(origin.properties())

        if (origin is InviteOrigin.ClassDetails) {
            // A class-details origin always reports false here.
            putPropertyIfNotNull("Is Scheduled", false)
        }
    }
}
