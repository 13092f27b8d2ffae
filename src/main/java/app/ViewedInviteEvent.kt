/*
 * Analytics event named "Viewed Invite" whose properties are all filled in at construction: the
 * invite's own properties, the invited and counted-in member totals, and the navigation source's
 * analytics name.
 */
package app

import analytics.AnalyticsEvent

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import o.InviteProperties as InviteClassProperties

class ViewedInviteEvent(
    invite: ScheduleItem.InviteClass,
    totalMembersInvited: Int?,
    membersCountedIn: Int,
    source: NavigationSource
) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Invite"

    init {
        putAllProperties(InviteClassProperties(invite))
        // A null total is recorded as 0, so this property is always present.
        putProperty("Total Members Invited", totalMembersInvited ?: 0)
        putProperty("Members Counted In", membersCountedIn)
        putProperty("Source", source.analyticsName())
    }
}
