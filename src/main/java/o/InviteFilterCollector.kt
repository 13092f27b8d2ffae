package o

import com.calmevan.schedule.core.common.ReservationStatus

import kotlinx.coroutines.flow.FlowCollector

internal class InviteFilterCollector(
    private val collector: FlowCollector<InviteDetails>,
    private val status: Reservation?
) : FlowCollector<InviteDetails> {

    /**
     * Example: with CountedIn and cloneSize 3, a copy built from 2 is emitted.
     */
    override suspend fun emit(value: InviteDetails) {
        var result = value

        // A null status skips conversion and falls to else, so the invite passes unchanged.
        when (status?.let { StatusConverter(it) }) {
            is ReservationStatus.CountedIn -> {
                // once counted in, the invite is passed on with its clone size reduced by one
                result = value.copy(value.cloneSize() - 1)
            }
            else -> { // continue on through
            }
        }
        collector.emit(result)
    }
}
