/*
 * Builds the analytics event for a cancelled class invite, carrying the invite's properties, the
 * member count and the navigation source.
 */
package app

import analytics.AnalyticsEvent as BaseEvent
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem

/**
 * Event sent when canceling an invite
 */
class CancelledInviteEvent(inviteClass: ScheduleItem.InviteClass, memberCount: Int?, source: NavigationSource) : BaseEvent() {

    override fun getName(): String = "Cancelled Class Invite"

    init {
        putAllProperties(InviteProperties(inviteClass, false))
        // A null member count is reported as 0.
        putProperty("Total Members Invited", memberCount ?: 0)
        putProperty("Source", source.analyticsValue())
    }
}
