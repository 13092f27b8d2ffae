/*
 * Pairs a class id with its scheduled class; ScheduleItemStore emits it when a class is selected.
 */
package o

import com.calmevan.schedule.core.common.api.ScheduledClasses

data class ScheduledClassKey(
    @JvmField val classId: String,
    val scheduledClass: ScheduledClasses.ScheduledClass
)
