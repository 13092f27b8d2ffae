/*
 * Extension helpers on SetCountByClassById that take the scheduled class id and the optional
 * invite id value from a schedule item or container and pass both on to its setters.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer
import com.calmevan.schedule.core.common.dto.inviteId

fun SetCountByClassById.bindClassInvite(item: ScheduleItem) {
    setClassInvite(item.scheduledClassDomainModel.id, item.inviteId?.value)
}

fun SetCountByClassById.bindClassInviteValue(item: ScheduleItem) {
    setClassInviteValue(item.scheduledClassDomainModel.id, item.inviteId?.value)
}

fun SetCountByClassById.applyScheduleItem(item: ScheduleItem): Boolean {
    return applyClassInvite(item.scheduledClassDomainModel.id, item.inviteId?.value)
}

/**
 * A container reaches the invite id through inviteDetails, so a missing details object or a
 * missing id both pass null.
 */
fun SetCountByClassById.applyScheduleItemContainer(container: ScheduleItemContainer): Boolean {
    return applyClassInvite(container.scheduledClass.id, container.inviteDetails?.inviteId?.value)
}
