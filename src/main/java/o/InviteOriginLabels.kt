/*
 * Maps each InviteOrigin case to a flow label and to an optional id string, reading the
 * reservation or the ids that each case carries.
 */
package o

import com.calmevan.schedule.core.common.invitefriends.InviteOrigin

fun InviteOrigin.flowLabel(): String {
    return when (this) {
        is InviteOrigin.ExistingInvite -> "Sending Additional Invites"
        is InviteOrigin.ClassDetails -> "Create Invite Flow"
        is InviteOrigin.ScheduledClassDetails -> {
            // Only a reserved scheduled class gets its own label; an unreserved one shares the
            // create-invite label.
            if (
                isReserved(scheduleItem.scheduledClassDomainModel.reservation)
            ) {
                "Scheduled Class Flow"
            } else {
                "Create Invite Flow"
            }
        }
    }
}

fun InviteOrigin.originValue(): String? {
    return when (this) {
        is InviteOrigin.ClassDetails -> null
        is InviteOrigin.ExistingInvite -> scheduleItem.scheduledClassDomainModel.id
        is InviteOrigin.ScheduledClassDetails -> scheduledClassId.value
    }
}
