/*
 * Builds the analytics event for a reschedule tap, filling all its properties once, in the
 * constructor. Metrics mapped from the scheduled class are added first, then the class type,
 * navigation source, start time and time left until start.
 */
package o

import analytics.AnalyticsEvent
import analytics.AnalyticsEvent as MixPanelEvent
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.analyticsValue
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

class RescheduleTappedEvent(
        scheduledClassDomainModel: ScheduledClassDomainModel,
        navigationSource: NavigationSource,
        membersCounter: MembersCountedIn?
) : AnalyticsEvent() {
    init {
        val scheduledClassMetricsEvent =
            ScheduledClassMetricsMapper.toMetricsEvent(scheduledClass = scheduledClassDomainModel)
        putAllProperties(
            ScheduledClassMetricsProperties(scheduledClassMetricsEvent)
                .toProperties()
        )
        putProperty(
            "Scheduled Class Type",
            analyticsValue(scheduledClassDomainModel.type)
        )
        putProperty(
            "Source",
            navigationSource.analyticsName()
        )
        putProperty(
            "Scheduled Start Time",
            scheduledClassDomainModel.startTime
        )
        // Measured when the event is constructed, so it reflects the moment of the tap.
        putProperty(
            "Seconds Until Scheduled Start",
            ScheduleTimeUtils.secondsUntil(scheduledClassDomainModel.startTime)
        )
        // With a null counter the property is left out, not sent as null.
        membersCounter?.run { putProperty("Members Counted In", membersCounter.count()) }
        putProperty(
            "Workout State",
            analyticsValue(scheduledClassDomainModel.type)
        )
    }

    override fun getName(): String = "Tapped Reschedule"
}
