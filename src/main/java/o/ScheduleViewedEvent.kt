/*
 * Builds the "Viewed Your Schedule" analytics event, storing the navigation source and schedule
 * and invite counts as properties when constructed.
 */
package o

import analytics.AnalyticsEvent
import app.putPropertyIfNotNull
import com.calmevan.navigation.common.NavigationSource

class ScheduleViewedEvent(
  classesInSchedule: Int,
  classInvitesInSchedule: Int,
  pendingInvites: Int,
  source: NavigationSource
) : AnalyticsEvent() {

  init {
    // Records the source's analytics value, not the source object.
    putProperty("Source", source.analyticsValue())
    putProperty("Classes in Schedule", classesInSchedule)
    putPropertyIfNotNull("Number of Pending Invites", pendingInvites)
    putPropertyIfNotNull("Class Invites in Schedule", classInvitesInSchedule)
  }

  override fun getName(): String = "Viewed Your Schedule"

  companion object
}
