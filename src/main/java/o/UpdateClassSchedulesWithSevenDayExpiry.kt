/*
 * Computes an expiration seven days after the base time and passes it, with the other schedule
 * fields unchanged, to the view model's updateClassSchedules, returning that call's result.
 */
package o

import com.calmevan.schedule.core.common.api.LiveSchedule

import kotlinx.coroutines.CoroutineScope

import org.joda.time.DateTime

/**
 * Applied with plusDays, so the offset counts calendar days in the base time's zone rather than a
 * fixed number of hours.
 */
private const val EXPIRY_DURATION_DAYS = 7

/**
 * Calculate an expiry seven days after the given base time, and pass it on as the expiration.
 */
internal suspend fun CoroutineScope.updateClassSchedulesWithSevenDayExpiry(
    baseTime: DateTime,
    updateClassSchedulesCall: LiveScheduleViewModel,
    classIds: List<String>,
    startTime: String,
    endTime: String,
    became: Boolean,
    timezone: String,
    format: String,
    title: String,
    type: String,
): BeanPropertyFilter<LiveSchedule, Throwable> {
    // For example, a base time of noon on a Monday gives noon on the following Monday.
    val cachedExpiration = baseTime.plusDays(EXPIRY_DURATION_DAYS)
    return updateClassSchedulesCall.updateClassSchedules(
        classIds,
        startTime,
        endTime,
        became,
        cachedExpiration,
        timezone,
        format,
        title,
        type,
    )
}
