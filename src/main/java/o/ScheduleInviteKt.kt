/*
 * Derives a reservation status for an invited class from the stored invite responses and any
 * pending updates.
 */
package o

import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.dto.ScheduleItem

fun InviteResponseStore.reservationStatus(
    inviteClass: ScheduleItem.InviteClass,
    pendingReservationStore: PendingReservationStore,
): ReservationStatus? {
    // Responses are keyed by both the scheduled class id and the invite id, and a missing entry
    // gives null.
    val response = inviteResponses.value[
        InviteResponseStore.InviteKey(inviteClass.scheduledClassDomainModel.id, inviteClass.inviteDetails.inviteId)
    ]
    return when {
        // A pending update takes precedence over any stored response.
        pendingReservationStore.hasPendingUpdate(inviteClass) -> ReservationStatus.Updating
        response is InviteResponse.Accepted -> {
            ReservationStatus.CountedIn(inviteClass.scheduledClassDomainModel.joinToken)
        }
        // Unresolved yields no status. A missing response falls to the else branch and counts as
        // CountedOut.
        response is InviteResponse.Unresolved -> null
        else -> ReservationStatus.CountedOut
    }
}
