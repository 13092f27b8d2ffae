/*
 * Analytics event named Rejected Class Invite. Its constructor copies the invite's properties, two
 * member counts and the source's tracking name.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem

/**
 * Analytics event for a rejected class invite.
 */
class RejectedClassInviteEvent(
    classInvite: ScheduleItem.InviteClass,
    members: Int?,
    recipients: Int?,
    source: NavigationSource
) : AnalyticsEvent() {
    override fun getName(): String = "Rejected Class Invite"

    init {
        super.putAllProperties(InviteClassProperties(classInvite))
        // Null counts are stored as 0, so a null count and a zero count look the same in the
        // event.
        super.putProperty("Total Members Invited", members ?: 0)
        super.putProperty("Members Counted In", recipients ?: 0)
        super.putProperty("Source", source.trackingName())
    }
}
