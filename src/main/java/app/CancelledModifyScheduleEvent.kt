/*
 * Builds the analytics event sent when a schedule modification is cancelled. The constructor maps
 * the scheduled class through ScheduledClassAnalyticsMapper into a base property set, then adds
 * the modal, source, timing, tap and invite details. All properties are written in init, so they
 * are in place before getName is called.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.analyticsValue
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

class CancelledModifyScheduleEvent(scheduledClass: ScheduledClassDomainModel, source: NavigationSource, cancellationTap: CancellationTapType, modifyModalType: ScheduleModifyModalType, isInvite: Boolean, membersCounted: MembersCountedIn?, isInviteCreator: Boolean?) : AnalyticsEvent() {
    init {
        putAllProperties(ScheduledClassProperties(ScheduledClassAnalyticsMapper.map(scheduledClass)).toProperties())
        putProperty("Schedule Modify Modal Type", modifyModalType.toAnalyticsValue())
        putProperty("Scheduled Class Type", analyticsValue(scheduledClass.type))
        putProperty("Source", source.toAnalyticsValue())
        putProperty("Scheduled Start Time", scheduledClass.startTime)
        // Computed once at construction, so it reflects the moment the event object is created.
        putProperty("Seconds Until Scheduled Start", ScheduleTimeUtils.secondsUntil(scheduledClass.startTime))

        // When membersCounted is null this key is not added at all.
        membersCounted?.let { putProperty("Members Counted In", membersCounted.toAnalyticsValue()) }
        putProperty("Cancellation Tap Type", cancellationTap.toAnalyticsValue())
        putPropertyIfNotNull("Is Invite Creator", isInviteCreator)
        putProperty("Is Invite", isInvite)
    }

    override fun getName(): String {
        return "Cancelled Modify Schedule"
    }
}
