/*
 * Fills a Segment properties map once at construction with a scheduled class's reservation status,
 * start time, type, instructor tags and seconds until start.
 */
package o

import com.calmevan.schedule.core.common.api.analyticsValue
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.segment.analytics.Properties

internal class ScheduledClassProperties(val scheduledClass: ScheduledClassDomainModel) : Properties() {
    init {
        put("Is Scheduled", scheduledClass.reservation.isScheduled())
        put("Scheduled Start Time", scheduledClass.startTime)
        put("Scheduled Class Type", scheduledClass.type.analyticsValue())
        // Tag keys merge into the same flat map, so a matching key would replace a value put
        // above.
        putAll(AnalyticsPropertyMap(scheduledClass.toInstructorTaggingProperties()).toMap())
        put("Seconds Until Scheduled Start", scheduledClass.startTime.secondsUntilNow())
    }
}
