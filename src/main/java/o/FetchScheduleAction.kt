/*
 * Fetches the live schedule for the given date by forwarding every argument, unchanged and in the
 * same order, to fetchLiveSchedule.
 */
package o

import com.calmevan.schedule.core.common.api.LiveSchedule

import org.joda.time.DateTime

suspend fun ScheduleViewModel.fetchScheduleAction(
    filters: List<String>,
    first: String,
    second: String,
    flag: Boolean,
    date: DateTime,
    third: String,
    fourth: String,
    fifth: String,
    sixth: String
): Outcome<LiveSchedule, out Throwable> {
    return fetchLiveSchedule(filters, first, second, flag, date, third, fourth, fifth, sixth)
}
