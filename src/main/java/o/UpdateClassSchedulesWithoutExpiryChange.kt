/*
 * Passes a caller-supplied expiration and the schedule fields unchanged to the view model's
 * updateClassSchedules and returns its result, so the caller rather than a fixed offset decides
 * the expiry.
 */
package o

import com.calmevan.schedule.core.common.api.LiveSchedule

import kotlinx.coroutines.CoroutineScope

import org.joda.time.DateTime

/**
 * Pass the given expiration on unchanged.
 */
internal suspend fun CoroutineScope.updateClassSchedulesWithoutExpiryChange(
    updateClassSchedulesCall: LiveScheduleViewModel,
    classIds: List<String>,
    startTime: String,
    endTime: String,
    became: Boolean,
    expiration: DateTime,
    timezone: String,
    format: String,
    title: String,
    type: String,
): BeanPropertyFilter<LiveSchedule, Throwable> {
    // No date arithmetic happens here, and the CoroutineScope receiver is not read in the body.
    return updateClassSchedulesCall.updateClassSchedules(
        classIds,
        startTime,
        endTime,
        became,
        expiration,
        timezone,
        format,
        title,
        type,
    )
}
