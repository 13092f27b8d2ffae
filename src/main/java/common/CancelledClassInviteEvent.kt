/*
 * Builds the analytics event for a cancelled class invite, filling in its properties once in the
 * constructor and giving its name through getName.
 */
package common

import analytics.AnalyticsEvent as EventProperties
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.segment.analytics.Properties

public class CancelledClassInviteEvent(
  inviteClass: ScheduleItem.InviteClass,
  totalMembersInvited: Int?,
  source: NavigationSource,
) : EventProperties() {
  init {
    putAllProperties(InviteClassProperties(inviteClass, false) as Properties)
    // A null member count is recorded as 0.
    putProperty("Total Members Invited", totalMembersInvited ?: 0)
    putProperty("Source", source.analyticsName())
  }

  public override fun getName(): String = "Cancelled Class Invite"
}
