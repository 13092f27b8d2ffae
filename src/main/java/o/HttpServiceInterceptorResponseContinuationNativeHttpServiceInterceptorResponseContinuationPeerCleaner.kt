/*
 * Decides a class's reservation status and whether it can be joined. getReservationStatus gives
 * on-demand or session schedules a five-minute tolerance and all others none, then passes it to
 * extractReservationStatus. canJoinClass is true once the status reaches STARTED, or once the
 * start time minus a join tolerance has passed.
 */
package o

import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.api.extractReservationStatus
import com.calmevan.schedule.core.common.api.isOnDemandOrSession
import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer
import com.raltabex.dto.Raltabex
import com.raltabex.dto.RaltabexStatus
import org.joda.time.Duration

internal class DefaultClassStatusResolver @Injectable constructor() :
    ClassStatusResolver {

    override fun getReservationStatus(
        scheduledClass: ScheduleItemContainer,
        isPassFlowEnabled: Boolean
    ): ReservationStatus {
        val reservableAtTolerance =
            if (scheduledClass
                .scheduledClass
                .scheduleType.isOnDemandOrSession()
            ) {
                Duration.standardMinutes(5)
            } else {
                Duration.ZERO
            }
        return scheduledClass.extractReservationStatus(
            isPassFlowEnabled,
            reservableAtTolerance
        )
    }

    override fun canJoinClass(raltabexClass: Raltabex): Boolean {
        // A null status counts as not started; !before(STARTED) is also true for statuses ordered
        // after STARTED.
        val hasWorkoutStarted = raltabexClass.status?.let {
            !it.before(RaltabexStatus.STARTED)
        } ?: false
        // Encores and premieres open only at their start time, and other classes open five minutes
        // early, so a 10:00 start opens at 9:55.
        val joinToleranceInMins = if (raltabexClass.isEncore ||
            raltabexClass.isPremiere
        ) 0L else 5L
        // A null start time gives false, so such a class can be joined only through its status.
        val canJoinClass = raltabexClass.scheduledStartTime
            ?.minus(
                Duration
                    .standardMinutes(joinToleranceInMins)
            )?.isBeforeNow ?: false
        return hasWorkoutStarted || canJoinClass
    }
}
