/*
 * Maps a scheduled item to a reservation status and decides whether a live session may be joined
 * now. The two methods work independently and keep no shared state.
 */
package o

import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.api.extractReservationStatus
import com.calmevan.schedule.core.common.api.isOnDemandOrSession
import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer
import com.raltabex.dto.Raltabex
import com.raltabex.dto.RaltabexStatus
import org.joda.time.Duration

internal class ScheduleReservationResolver @InjectConstructor constructor() : ReservationResolver {

    override fun resolveStatus(
        container: ScheduleItemContainer,
        isBooked: Boolean
    ): ReservationStatus {
        // On-demand and session items pass a five-minute buffer to extractReservationStatus, and
        // all other schedule types pass zero.
        val eagerSyncBuffer = if (
            container.scheduledClass.scheduleType.isOnDemandOrSession()
        ) {
            Duration.standardMinutes(5)
        } else {
            Duration.ZERO
        }

        return container.extractReservationStatus(
            isBooked,
            eagerSyncBuffer
        )
    }

    override fun canJoin(raltabex: Raltabex): Boolean {
        // Joinable once the class has started, or from five minutes before its scheduled start
        // (encores and premieres have no early window).
        val hasSyncStarted = raltabex.status?.before(RaltabexStatus.STARTED) == false
        val startBuffer = if (raltabex.isEncore || raltabex.isPremiere) 0L else 5L
        // A null start time gives false. For example, a start at 10:00 with the five-minute buffer
        // becomes joinable once the clock passes 9:55.
        val isWithinJoinTime = raltabex.scheduledStartTime?.minus(Duration.standardMinutes(startBuffer))?.isBeforeNow ?: false

        // A null status counts as not started, so then only the time window can allow joining.
        return hasSyncStarted || isWithinJoinTime
    }
}
