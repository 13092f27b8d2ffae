/*
 * Builds the "Viewed Invite" analytics event, filling its properties at construction from the
 * invite class, invite counts and navigation source.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem

class ViewedInviteEvent(inviteClass: ScheduleItem.InviteClass, totalInvited: Int?, membersCountedIn: Int, source: NavigationSource) : AnalyticsEvent() {

    override fun getName() = "Viewed Invite"

    init {
        putAllProperties(InviteClassProperties(inviteClass))
        // A missing invited total is reported as 0.
        putProperty("Total Members Invited", totalInvited ?: 0)
        putProperty("Members Counted In", membersCountedIn)
        putProperty("Source", source.value)
    }
}
