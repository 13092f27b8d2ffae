/*
 * Builds the analytics event for tapping to remove a scheduled class. All of its properties are
 * filled once, at construction, from the class, the navigation source and the invite details.
 */
package app

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.analyticsValue
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

class TappedRemoveFromSchedule(
    scheduledClass: ScheduledClassDomainModel,
    source: NavigationSource,
    isInvite: Boolean,
    membersCounted: MembersCountedIn?,
    isInviteCreator: Boolean?
) : AnalyticsEvent() {
    override fun getName(): String = "Tapped Remove from Schedule"

    init {
        putAllProperties(ScheduledClassProperties(scheduledClass.scheduledClassFields()).toProperties())
        putProperty("Scheduled Class Type", scheduledClass.type.analyticsValue())
        putProperty("Source", source.sourceName())

        putProperty("Scheduled Start Time", scheduledClass.startTime)
        // The countdown is computed while the event object is built, not when it is sent.
        putProperty("Seconds Until Scheduled Start", secondsUntil(scheduledClass.startTime))

        // When the count is null, the key is left out entirely.
        if (membersCounted != null) {
            putProperty("Members Counted In", membersCounted.memberCount())
        }

        // Unlike isInvite, this flag is dropped when null instead of being recorded.
        putPropertyIfNotNull("Is Invite Creator", isInviteCreator)
        putProperty("Is Invite", isInvite)
    }

}
