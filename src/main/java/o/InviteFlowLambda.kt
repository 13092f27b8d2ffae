/*
 * Turns a reservation pair into a stream of invites. It refreshes the view model, observes the
 * non-null invites for the first reservation's id, and emits them through FilteredInviteFlow,
 * keyed on the second reservation.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull

internal class InviteFlowLambda(private val scope: ScheduledClassViewModel) : suspend (FlowCollector<InviteDetails>, ReservationPair) -> Unit {

    override suspend fun invoke(collector: FlowCollector<InviteDetails>, reservations: ReservationPair) {
        // A null second entry leaves every invite unchanged downstream.
        val status = reservations.second() as Reservation?
        scope.refresh()
        val invitations = scope
            .inviteRepository()
            .observeInvite(
                (reservations.first() as Reservation)
                    .details()
                    .id()
            )
            // filter any null values before mapping
            .filterNotNull()

        val filteredInvites = FilteredInviteFlow(invitations, status)
        collector.emitAll(filteredInvites)
    }
}
