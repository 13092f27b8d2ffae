/*
 * Declares an eligibility check on a Raltabex and a schedule-item cancellation that returns the
 * resulting ReservationStatus.
 */
package app

import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer
import com.raltabex.dto.Raltabex

public interface ReservationStatusResolver {
    public fun isEligible(raltabex: Raltabex): Boolean
    public fun cancelReservation(container: ScheduleItemContainer, shouldNotify: Boolean): ReservationStatus
}
