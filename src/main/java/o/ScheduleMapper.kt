/*
 * Builds ScheduleItemKey values that pair a class id with an invite id, taken from several
 * schedule sources. Each entry point reduces its input to a ClassId and an InviteKey and passes
 * them to combine. Null ids fall back to fixed placeholder strings, so a key is always produced.
 */
@file:JvmName("ScheduleMapper")

package o

import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.calmevan.schedule.core.common.dto.invites.InviteDetails
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer

fun create(classId: String?, inviteId: InviteId?): ScheduleItemKey =
    combine(
        classIdOf(classId),
        inviteIdOf(inviteId)
    )

/**
 * Only the InviteClass variant carries invite details; other items, or missing details or id, get
 * the placeholder invite.
 */
fun fromScheduleItem(scheduleItem: ScheduleItem): ScheduleItemKey =
    combine(
        classIdOf(scheduleItem.scheduledClassDomainModel),
        inviteIdOf((scheduleItem as? ScheduleItem.InviteClass)?.inviteDetails?.inviteId)
    )

fun fromContainer(container: ScheduleItemContainer): ScheduleItemKey =
    combine(
        classIdOf(container.scheduledClass),
        inviteOf(container.inviteDetails),
    )

/**
 * Scheduled classes carry no invite here, so the key always gets the placeholder invite.
 */
fun fromScheduledClass(scheduledClass: ScheduledClasses.ScheduledClass): ScheduleItemKey =
    combine(
        classIdOf(scheduledClass),
        inviteIdOf(null as String?)
    )

fun classIdOf(model: ScheduledClassDomainModel): ScheduleItemKey.ClassId =
    ScheduleItemKey.ClassId(model.id)

fun classIdOf(classId: ScheduledClasses.ScheduledClass): ScheduleItemKey.ClassId =
    ScheduleItemKey.ClassId(classId.id)

fun inviteOf(inviteDetails: InviteDetails?): ScheduleItemKey.InviteKey =
    inviteIdOf(inviteDetails?.inviteId)

fun inviteIdOf(inviteId: InviteId?): ScheduleItemKey.InviteKey =
    inviteIdOf(inviteId?.value)

fun combine(
    classId: ScheduleItemKey.ClassId,
    invite: ScheduleItemKey.InviteKey
): ScheduleItemKey =
    ScheduleItemKey(classId, invite)

/**
 * Null maps to a placeholder, so all items without an invite share one InviteKey.
 */
fun inviteIdOf(value: String?): ScheduleItemKey.InviteKey =
    ScheduleItemKey.InviteKey(value ?: "no_invite_id")

fun classIdOf(value: String?): ScheduleItemKey.ClassId =
    ScheduleItemKey.ClassId(value ?: "no_class_id")
