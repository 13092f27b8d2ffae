/*
 * True only for scheduled classes whose status isActive and whose type isOnDemandOrSession; every
 * other item kind gives false.
 */
package app

import com.calmevan.schedule.core.common.api.isOnDemandOrSession
import com.calmevan.schedule.core.common.dto.ScheduleItem

fun ScheduleItem.isBookableScheduledClass() =
    if (this is ScheduleItem.ScheduledClass) {
        scheduledClassDomainModel.let {
            it.status.isActive() && it.type.isOnDemandOrSession()
        }
    } else false
