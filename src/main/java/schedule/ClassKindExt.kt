/*
 * Maps ClassKind to the API schedule type: ENCORE to ENCORE, others to LIVE.
 */
package schedule

import com.calmevan.schedule.core.common.api.ScheduledClasses

fun ClassKind.toScheduleType() = when (this) {
    ClassKind.ENCORE -> ScheduledClasses.ScheduledClass.ScheduleType.ENCORE
    else -> ScheduledClasses.ScheduledClass.ScheduleType.LIVE
}
