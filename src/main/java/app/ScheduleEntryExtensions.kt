/*
 * Small predicates over schedule entries and navigation sources. An entry is a cancelled invite
 * only if it is an Invite whose status reports cancelled.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.dto.invites.isCancelled

fun ScheduleEntry.isInviteCancelled(): Boolean {
    // Non-invite entries, and null details or status, all give false.
    return (this as? ScheduleEntry.Invite)?.inviteDetails()?.inviteStatus?.isCancelled() ?: false
}

fun NavigationSource.isClassDetails(): Boolean {
    return this == NavigationSource.ClassDetails
}

private fun ScheduleEntry.reservationStatus(): ReservationStatus {
    return session().reservation().status()
}
