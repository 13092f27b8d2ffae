/*
 * Builds the "Tapped Reschedule" analytics event from a scheduled class, the navigation source and
 * an optional member count. Every property is set once in the initializer, so the event is
 * complete as soon as it is constructed.
 */
package app

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.analyticsValue
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

class RescheduleTapped(
    scheduledClass: ScheduledClassDomainModel,
    source: NavigationSource,
    counts: MemberCount?
) : AnalyticsEvent() {
    init {
        putAllProperties(ClassProperties(scheduledClass.toAnalyticsClass()).toPropertyMap())
        putProperty("Scheduled Class Type", scheduledClass.type.analyticsValue())
        putProperty("Source", source.analyticsName())
        putProperty("Scheduled Start Time", scheduledClass.startTime)
        putProperty(
            "Seconds Until Scheduled Start",
            TimeUtils.secondsUntil(scheduledClass.startTime)
        )
        // When counts is null, the property is left out rather than sent empty.
        counts?.let { putProperty("Members Counted In", it.count()) }
        putProperty("Workout State", scheduledClass.type.analyticsValue())
    }

    override fun getName(): String = "Tapped Reschedule"
}
