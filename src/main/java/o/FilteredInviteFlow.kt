package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Wrapper of a [Flow] of [InviteDetails] that adjusts each invite to the reservation's status before emitting it */
internal class FilteredInviteFlow(
    private val invites: Flow<InviteDetails>,
    private val status: Reservation?
) : Flow<InviteDetails> {

    /**
     * Every collect wraps its own downstream collector, applying the same status to each invite.
     */
    override suspend fun collect(collector: FlowCollector<InviteDetails>) {
        invites.collect(InviteFilterCollector(collector, status))
    }
}
