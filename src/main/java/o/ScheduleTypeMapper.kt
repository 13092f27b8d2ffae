/*
 * Maps a class kind to a schedule type: ENCORE stays ENCORE, and every other kind becomes LIVE.
 */
package o

import com.calmevan.schedule.core.common.api.ScheduledClasses

fun ClassKind.toScheduleType(): ScheduledClasses.ScheduledClass.ScheduleType = when (this) {
    ClassKind.ENCORE -> ScheduledClasses.ScheduledClass.ScheduleType.ENCORE
    else -> ScheduledClasses.ScheduledClass.ScheduleType.LIVE
}
