/*
 * Filters scheduled classes down to those joinable now whose start lies at most nine tenths of
 * their duration in the past.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import org.joda.time.DateTime
import org.joda.time.Minutes

internal fun List<ScheduledClassDomainModel>.filterVisible(): List<ScheduledClassDomainModel> =
    filter {
        // For example, a 30-minute class passes until 27 minutes after its start; a class not yet
        // started always passes the time test.
        it.reservation.isJoinableNow() &&
            Minutes.minutesBetween(it.startTime, DateTime.now()).minutes <=
            it.duration.multipliedBy(9).dividedBy(10).toStandardMinutes().minutes
    }
