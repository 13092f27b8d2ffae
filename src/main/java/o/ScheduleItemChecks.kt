/*
 * True only for a ScheduledClass that is not inactive and whose type passes isOnDemandOrSession;
 * every other item gives false.
 */
package o

import com.calmevan.schedule.core.common.api.isOnDemandOrSession
import com.calmevan.schedule.core.common.dto.ScheduleItem

fun ScheduleItem.isActiveOnDemandOrSession(): Boolean = when (this) {
    is ScheduleItem.ScheduledClass -> !scheduledClassDomainModel.status.isInactive() &&
        scheduledClassDomainModel.type.isOnDemandOrSession()
    else -> false
}
