/*
 * Rewrites each upstream packet according to the group's current status: under CountedIn its count
 * drops by one, otherwise it passes through unchanged.
 */
package o

import com.calmevan.schedule.core.common.ReservationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The status is resolved again for every packet. A null group gives a null status, so packets pass
 * unchanged; a count of 3 under CountedIn becomes 2.
 */
internal class PacketFlow(
    private val upstream: Flow<Packets>,
    private val group: ReservationGroup?
) : Flow<Packets> by upstream.map({ packet ->
    when (group?.resolveStatus()) {
        is ReservationStatus.CountedIn -> packet.copy(count = packet.count.dec())
        else -> packet
    }
})
