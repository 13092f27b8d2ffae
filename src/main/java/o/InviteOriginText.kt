/*
 * Gives each InviteOrigin case a display title and an optional id, both computed again on every
 * read.
 */
@file:JvmName("InviteOriginText")

package o

import com.calmevan.schedule.core.common.invitefriends.InviteOrigin

val InviteOrigin.title: String
    get() = when (this) {
        is InviteOrigin.ClassDetails -> "Create Invite Flow"
        is InviteOrigin.ExistingInvite -> "Sending Additional Invites"
        is InviteOrigin.ScheduledClassDetails -> {
            // A scheduled class gets the scheduled-flow title only when its reservation counts as
            // reserved.
            when (ReservationUtils.isReserved(scheduledClass.scheduledClassDomainModel.reservation)) {
                true -> "Scheduled Class Flow"
                false -> "Create Invite Flow"
            }
        }
    }

/**
 * Null for ClassDetails; the other two cases read their ids from different fields.
 */
val InviteOrigin.id: String?
    get() = when (this) {
        is InviteOrigin.ClassDetails -> null
        is InviteOrigin.ExistingInvite -> existingInvite.scheduledClassDomainModel.id
        is InviteOrigin.ScheduledClassDetails -> scheduledClassId.value
    }
