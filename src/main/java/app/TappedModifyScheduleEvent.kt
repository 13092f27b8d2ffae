/*
 * Builds the analytics event for tapping to modify a scheduled class. Every property is filled
 * once, in the constructor, from the class, the navigation source and the invite details.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.analyticsValue
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

class TappedModifyScheduleEvent(scheduledClass: ScheduledClassDomainModel, source: NavigationSource, isInvite: Boolean, multiplayerOptions: MultiplayerOptions?, isCreatorFlag: Boolean?) : AnalyticsEvent() {
    override fun getName(): String = "Tapped Modify Schedule"

    init {
        putAllProperties(ClassAnalyticsProperties(ScheduledClassAnalytics.from(scheduledClass)).properties())
        putProperty("Scheduled Class Type", scheduledClass.type.analyticsValue())
        putProperty("Source", source.analyticsName())
        putProperty("Scheduled Start Time", scheduledClass.startTime)
        // Measured from the moment this event object is constructed, not from when it is sent.
        putProperty("Seconds Until Scheduled Start", ScheduleTimes.secondsUntil(scheduledClass.startTime))
        // The member count is recorded only when multiplayer options exist, and a null creator
        // flag is left out.
        if (multiplayerOptions != null) {
            putProperty("Members Counted In", multiplayerOptions.membersCountedIn())
        }
        putPropertyIfNotNull("Is Invite Creator", isCreatorFlag)
        putProperty("Is Invite", isInvite)
    }
}
