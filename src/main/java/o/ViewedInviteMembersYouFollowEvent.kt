/*
 * An analytics event named "Viewed Invite Members You Follow" whose properties are all set in
 * init. They are the navigation source value, the flow type mapped from the invite origin, the
 * origin's own properties and the two optional member counts. Only for a ClassDetails origin is
 * "Is Scheduled" also set, to false.
 */
package o

import analytics.AnalyticsEvent as TrackedEvent
import app.putPropertyIfNotNull
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.invitefriends.InviteOrigin

class ViewedInviteMembersYouFollowEvent(
    source: NavigationSource,
    inviteOrigin: InviteOrigin,
    totalMembersInvited: Int?,
    membersCountedIn: Int?
) : TrackedEvent() {

    override fun getName(): String = "Viewed Invite Members You Follow"

    init {
        putProperty("Source", source.value)
        putProperty(
            "Invite Flow Type",
            InviteFlowTypeMapper.flowType(inviteOrigin)
        )
        putAllProperties(inviteOrigin.properties())
        putPropertyIfNotNull(
            "Total Members Invited",
            totalMembersInvited
        )
        putPropertyIfNotNull("Members Counted In", membersCountedIn)
        if (inviteOrigin is InviteOrigin.ClassDetails) {
            putPropertyIfNotNull("Is Scheduled", false)
        }
    }
}
