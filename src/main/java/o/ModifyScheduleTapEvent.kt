/*
 * Builds the analytics event for a tap on modify schedule. The init block fills the properties
 * once, at construction, from the scheduled class, the navigation source, the invite flags and an
 * optional member counter. getName supplies the fixed event name.
 */
package o

import app.putPropertyIfNotNull
import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.analyticsValue
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

class ModifyScheduleTapEvent(
  scheduledClass: ScheduledClassDomainModel,
  source: NavigationSource,
  isInvite: Boolean,
  memberCounter: MemberCounter?,
  isInviteCreator: Boolean?
) : AnalyticsEvent() {

  override fun getName(): String {
    return "Tapped Modify Schedule"
  }

  init {
    // The base properties come from ScheduledClassProps mapped by PropertyMapper, and the explicit
    // puts below are added after them.
    putAllProperties(PropertyMapper(ScheduledClassProps.from(scheduledClass)).properties())
    putProperty("Scheduled Class Type", analyticsValue(scheduledClass.type))
    putProperty("Source", source.analyticsName())
    putProperty(
        "Scheduled Start Time",
        scheduledClass.startTime
    )
    putProperty(
        "Seconds Until Scheduled Start",
        ScheduledTimeUtils.secondsUntil(scheduledClass.startTime)
    )
    // Without a counter the key is left out entirely.
    memberCounter?.let { putProperty("Members Counted In", it.count()) }
    putPropertyIfNotNull("Is Invite Creator", isInviteCreator)
    putProperty("Is Invite", isInvite)
  }
}
