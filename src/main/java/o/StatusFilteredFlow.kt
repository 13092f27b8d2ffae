/*
 * Narrows a stream of groups by status, resolving each group's status once as it arrives and
 * keeping the survivors' order.
 */
package o

import com.calmevan.schedule.core.common.ReservationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * Drops groups whose reservation status is [ReservationStatus.Updating].
 */
internal class StatusFilteredFlow(
    private val upstream: Flow<ReservationGroup>
) : Flow<ReservationGroup> by upstream.filter({
    /**
     * Every status other than Updating keeps the group, CountedIn included.
     */
    it.resolveStatus() !is ReservationStatus.Updating
})
