/*
 * Fetches the live schedule for a date one week after the given start, passing every other
 * argument unchanged to fetchLiveSchedule.
 */
package o

import com.calmevan.schedule.core.common.api.LiveSchedule

import org.joda.time.DateTime

suspend fun ScheduleViewModel.fetchExtendedSchedule(
    filters: List<String>,
    first: String,
    second: String,
    flag: Boolean,
    start: DateTime,
    third: String,
    fourth: String,
    fifth: String,
    sixth: String
): Outcome<LiveSchedule, out Throwable> {
    // Joda DateTime is immutable, so plusDays returns a new value; a Monday start queries the next
    // Monday.
    return fetchLiveSchedule(filters, first, second, flag, start.plusDays(7), third, fourth, fifth, sixth)
}
